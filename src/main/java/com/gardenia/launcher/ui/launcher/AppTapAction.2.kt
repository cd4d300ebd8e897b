package com.gardenia.launcher.ui.launcher

/** Opens the app of a [DrawerEntry.App] row. */
internal class AppTapAction(
    private val onAppTap: (AppInfo) -> Unit,
    private val entry: DrawerEntry,
) : () -> Unit {
    /**
     * Throws ClassCastException if entry is not a DrawerEntry.App.
     */
    override fun invoke() = onAppTap((entry as DrawerEntry.App).app)
}
