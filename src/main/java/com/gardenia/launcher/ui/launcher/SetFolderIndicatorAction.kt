package com.gardenia.launcher.ui.launcher

/** Turns the indicator of the folder of a [DrawerEntry.Folder] row on or off. */
internal class SetFolderIndicatorAction(
    private val onSetFolderIndicator: (Long, Boolean) -> Unit,
    private val entry: DrawerEntry,
) : (Boolean) -> Unit {
    /**
     * The on flag is passed through unchanged; a non-folder entry throws ClassCastException.
     */
    override fun invoke(on: Boolean) = onSetFolderIndicator((entry as DrawerEntry.Folder).folder.id, on)
}
