package com.gardenia.launcher.ui.launcher

/** Renames the folder of a [DrawerEntry.Folder] row. */
internal class RenameFolderAction(
    private val onRenameFolder: (Long, String) -> Unit,
    private val entry: DrawerEntry,
) : (String) -> Unit {
    /**
     * Casts on each call; a non-folder entry throws ClassCastException.
     */
    override fun invoke(name: String) = onRenameFolder((entry as DrawerEntry.Folder).folder.id, name)
}
