package com.gardenia.launcher.ui.launcher

import androidx.compose.runtime.MutableState

/** Marks the folder of a [DrawerEntry.Folder] row as the open one. */
internal class OpenFolderAction(
    private val entry: DrawerEntry.Folder,
    private val openFolderId: MutableState<Long?>,
) : () -> Unit {
    override fun invoke() {
        // Only one open folder id is held.
        openFolderId.value = entry.folder.id
    }
}
