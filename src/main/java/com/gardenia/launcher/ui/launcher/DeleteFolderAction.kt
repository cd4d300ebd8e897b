package com.gardenia.launcher.ui.launcher

/** Deletes the folder of a [DrawerEntry.Folder] row. */
internal class DeleteFolderAction(
    private val onDeleteFolder: (Long) -> Unit,
    private val entry: DrawerEntry,
) : () -> Unit {
    /**
     * The folder is identified by id; a non-folder entry throws ClassCastException.
     */
    override fun invoke() = onDeleteFolder((entry as DrawerEntry.Folder).folder.id)
}
