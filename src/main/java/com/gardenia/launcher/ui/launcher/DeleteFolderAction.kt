package com.gardenia.launcher.ui.launcher

/** Deletes the folder of a [DrawerEntry.Folder] row. */
internal class DeleteFolderAction(
    private val onDeleteFolder: (Long) -> Unit,
    private val entry: DrawerEntry.Folder,
) : () -> Unit {
    /**
     * The folder is identified by id.
     */
    override fun invoke() = onDeleteFolder(entry.folder.id)
}
