/*
 * Renders one drawer row per index: an app entry becomes an AppRow and a folder entry a FolderRow.
 * Per-row callbacks are small action objects that bind the row's app or folder id to the shared
 * handlers, so each row gets functions that need no id. Opening a folder writes its id into
 * openFolderId, which holds at most one open folder.
 */
package com.gardenia.launcher.ui.launcher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/** Row content for the drawer list: an app row or a folder row per [DrawerEntry]. */
internal class LazyItemContent(
    private val items: List<DrawerEntry>,
    private val ownPackageName: String,
    private val onAppTap: (AppInfo) -> Unit,
    private val onAppInfo: (AppInfo) -> Unit,
    private val onUninstall: (AppInfo) -> Unit,
    private val onRename: (AppInfo, String) -> Unit,
    private val getInstallSource: suspend (String) -> String?,
    private val moveToFolderFor: (AppInfo) -> (() -> Unit)?,
    private val onAppSetup: ((AppInfo) -> Unit)?,
    private val onRenameFolder: (Long, String) -> Unit,
    private val onSetFolderIndicator: (Long, Boolean) -> Unit,
    private val onDeleteFolder: (Long) -> Unit,
    private val openFolderId: MutableState<Long?>,
) {
    @Composable
    operator fun invoke(lazyItem: LazyItemScope, index: Int) {
        // The index must be within items, or this lookup throws.
        val entry = items[index]
        when (entry) {
            is DrawerEntry.App -> {
                val app = entry.app
                // Only an app whose package name equals ownPackageName is marked as not
                // uninstallable.
                val canUninstall = entry.app.packageName != ownPackageName
                // Remembered on the handler and the entry, so the same action object is reused
                // across recompositions until either of them changes.
                val onClick = remember(onAppTap, entry) { AppTapAction(onAppTap, entry) }
                AppRow(
                    app,
                    canUninstall,
                    onClick,
                    onAppInfo,
                    onUninstall,
                    onRename,
                    getInstallSource,
                    moveToFolderFor(entry.app),
                    onAppSetup,
                )
            }
            is DrawerEntry.Folder -> {
                val folder = entry.folder
                // Keyed on entry only, so the openFolderId state captured here stays the one from
                // when the action was created.
                val onOpen = remember(entry) { OpenFolderAction(entry, openFolderId) }
                val onRenameFolderCb = remember(onRenameFolder, entry) {
                    RenameFolderAction(onRenameFolder, entry)
                }
                val onIndicatorCb = remember(onSetFolderIndicator, entry) {
                    SetFolderIndicatorAction(onSetFolderIndicator, entry)
                }
                val onDeleteCb = remember(onDeleteFolder, entry) {
                    DeleteFolderAction(onDeleteFolder, entry)
                }
                FolderRow(
                    folder,
                    onOpen,
                    onRenameFolderCb,
                    onIndicatorCb,
                    onDeleteCb,
                )
            }
        }
    }
}
