package com.gardenia.launcher.ui.launcher

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Search bar content: lists [tabApps] as app rows.
 */
internal class SearchBarContent(
    private val tabApps: List<AppInfo>,
    private val ownPackageName: String,
    private val onAppTap: (AppInfo) -> Unit,
    private val onAppInfo: (AppInfo) -> Unit,
    private val onUninstall: (AppInfo) -> Unit,
    private val onRename: (AppInfo, String?) -> Unit,
    private val getInstallSource: suspend (String?) -> String?,
    private val moveToFolderFor: (AppInfo) -> (() -> Unit),
    private val onAppSetup: (AppInfo) -> Unit,
) : @Composable (ColumnScope) -> Unit {
    /**
     * Every captured callback is a remember key, so passing fresh lambda instances on each
     * recomposition rebuilds the list content every time.
     */
    @Composable
    override fun invoke(searchBar: ColumnScope) {
        // Rebuild the list content only when its inputs change.
        val rows = remember<LazyListScope.() -> Unit>(
            tabApps, ownPackageName, onAppTap, onAppInfo, onUninstall,
            onRename, getInstallSource, moveToFolderFor, onAppSetup,
        ) {
            {
                // A null content type for every row lets any row reuse another row's composition
                // slot.
                items(
                    count = tabApps.size,
                    contentType = ItemContentTypeLookup(NullContentType, tabApps),
                ) { index ->
                    val app = tabApps[index]
                    // The flag is false only for this launcher's own package.
                    AppRow(
                        app,
                        app.packageName != ownPackageName,
                        { onAppTap(app) },
                        onAppInfo,
                        onUninstall,
                        onRename,
                        getInstallSource,
                        moveToFolderFor(app),
                        onAppSetup,
                    )
                }
            }
        }

        LazyColumn(content = rows)
    }
}
