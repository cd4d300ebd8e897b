package com.gardenia.launcher.ui.launcher

/**
 * Binds one app to the tap callback so it can serve as a no-argument click handler.
 */
internal class AppTapAction(
    private val onAppTap: (AppInfo) -> Unit,
    private val app: AppInfo,
) : () -> Unit {
    /** Opens the app of a [DrawerEntry.App] row. */
    constructor(onAppTap: (AppInfo) -> Unit, entry: DrawerEntry.App) : this(onAppTap, entry.app)

    override fun invoke() = onAppTap(app)
}
