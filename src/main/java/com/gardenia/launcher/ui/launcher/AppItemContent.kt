/*
 * Renders one app row of a lazy list by index: it looks up the AppInfo in items and hands it to
 * AppRow with the shared callbacks. Only the launcher's own package is marked not uninstallable.
 * The tap handler is remembered per callback and app, so the row keeps the same onClick across
 * recompositions.
 */
package com.gardenia.launcher.ui.launcher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class AppItemContent(
    private val items: List<AppInfo>,
    private val ownPackageName: String,
    private val onAppTap: (AppInfo) -> Unit,
    private val onAppInfo: (AppInfo) -> Unit,
    private val onUninstall: (AppInfo) -> Unit,
    private val onRename: (AppInfo, String) -> Unit,
    private val getInstallSource: suspend (String) -> String?,
    private val moveToFolderFor: (AppInfo) -> (() -> Unit)?,
    private val onAppSetup: ((AppInfo) -> Unit)?,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, since List.get throws otherwise.
        val app = items[index]
        // moveToFolderFor is asked once per app and may return null.
        AppRow(
            app = app,
            isUninstallable = app.packageName != ownPackageName,
            onClick =
                androidx.compose.runtime.remember(onAppTap, app) { AppTapAction(onAppTap, app) },
            onAppInfo = onAppInfo,
            onUninstall = onUninstall,
            onRename = onRename,
            getInstallSource = getInstallSource,
            onMoveToFolder = moveToFolderFor(app),
            onAppSetup = onAppSetup,
        )
    }
}
