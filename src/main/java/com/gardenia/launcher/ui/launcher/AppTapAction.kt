package com.gardenia.launcher.ui.launcher

/**
 * Binds one app to the tap callback so it can serve as a no-argument click handler.
 */
internal class AppTapAction(
    private val onAppTap: (AppInfo) -> Unit,
    private val app: AppInfo,
) : () -> Unit {
    override fun invoke() = onAppTap(app)
}
