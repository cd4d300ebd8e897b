package com.gardenia.launcher.ui.launcher

import androidx.compose.runtime.MutableState

/** Marks the folder of a [DrawerEntry.Folder] row as the open one. */
internal class OpenFolderAction(
    private val entry: DrawerEntry,
    private val openFolderId: MutableState<Long?>,
) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException unless entry is a DrawerEntry.Folder; only one open folder id
        // is held.
        openFolderId.value = (entry as DrawerEntry.Folder).folder.id
    }
}
