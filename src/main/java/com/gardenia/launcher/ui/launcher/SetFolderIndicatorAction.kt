package com.gardenia.launcher.ui.launcher

/** Turns the indicator of the folder of a [DrawerEntry.Folder] row on or off. */
internal class SetFolderIndicatorAction(
    private val onSetFolderIndicator: (Long, Boolean) -> Unit,
    private val entry: DrawerEntry.Folder,
) : (Boolean) -> Unit {
    /**
     * The on flag is passed through unchanged.
     */
    override fun invoke(on: Boolean) = onSetFolderIndicator(entry.folder.id, on)
}
