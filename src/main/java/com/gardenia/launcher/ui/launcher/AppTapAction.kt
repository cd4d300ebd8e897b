package com.gardenia.launcher.ui.launcher

/**
 * Binds one app to the tap callback so it can serve as a no-argument click handler.
 */
internal class AppTapAction(
    private val onAppTap: (AppInfo) -> Unit,
    private val app: AppInfo,
) : () -> Unit {
    /** Opens the app of a [DrawerEntry.App] row; throws ClassCastException if entry is not a DrawerEntry.App. */
    constructor(onAppTap: (AppInfo) -> Unit, entry: DrawerEntry) : this(onAppTap, (entry as DrawerEntry.App).app)

    override fun invoke() = onAppTap(app)
}
