/*
 * Re-checks a package through the browser-URL path when a pattern is given, and otherwise through
 * the foreground-change path.
 */
package com.gardenia.launcher.service.accessibility

internal suspend fun DefangAccessibilityService.cooldownScreenResolve(
    pattern: String?, pkg: String
) {
    if (pattern != null) {
        // When no URL can be extracted, nothing is handled.
        browserUrlExtractor.extractUrl(this, pkg)
            ?.let { handleBrowserUrl(pkg, it) }
    } else {
        handleForegroundChange(pkg, null)
    }
}
