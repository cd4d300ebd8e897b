package com.gardenia.launcher.ui.launcher

/**
 * Every field has a default, so LauncherUiState() is an empty state with no rename prompt.
 */
data class LauncherUiState(
    val apps: List<AppInfo> = emptyList(),
    val query: String = "",
    val needsOnboarding: Boolean = false,
    val homeTidbit: String = "",
    val showLockdownWarning: Boolean = false,
    /** The app being renamed; null when no rename prompt is showing. */
    val renamePrompt: AppInfo? = null,
)
