package com.gardenia.launcher.ui.launcher

/** Renames the folder of a [DrawerEntry.Folder] row. */
internal class RenameFolderAction(
    private val onRenameFolder: (Long, String) -> Unit,
    private val entry: DrawerEntry.Folder,
) : (String) -> Unit {
    override fun invoke(name: String) = onRenameFolder(entry.folder.id, name)
}
