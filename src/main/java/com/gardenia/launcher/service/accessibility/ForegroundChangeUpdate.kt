/*
 * On a foreground update, resumes a paused session if its watched app has focus again; otherwise
 * hands the focused app to foreground handling.
 */
package com.gardenia.launcher.service.accessibility

internal suspend fun DefangAccessibilityService.foregroundChangeUpdate() {
    val focused = focusedAppPackage()
    if (pausedAtMs != null && focused == currentWatchedPackage) {
        resumeSession()
        return
    }
    // Returning here while a package is watched or a gate is pending keeps grayscale on and leaves
    // focus handling untouched.
    if (currentWatchedPackage != null || pendingGate.isNotEmpty()) return
    grayscale.disable()
    if (focused != null && focused != packageName && !isTransientOverlay(focused)) {
        handleForegroundChange(focused, null)
    }
}
