/*
 * Ends the session, starts the package's cooldown, dismisses every overlay and then goes home, in
 * that order.
 */
package com.gardenia.launcher.service.accessibility

internal suspend fun DefangAccessibilityService.sessionExpiredCooldown(
    pkg: String, pattern: String?, cooldownMinutes: Int
) {
    endCurrentSession()
    startCooldown(pkg, pattern, cooldownMinutes)
    overlayManager.dismissAll()
    goHome()
}
