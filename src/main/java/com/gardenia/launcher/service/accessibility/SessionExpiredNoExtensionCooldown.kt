/*
 * Runs the same sequence as sessionExpiredCooldown: end the session, start the cooldown, dismiss
 * every overlay, then go home.
 */
package com.gardenia.launcher.service.accessibility

internal suspend fun DefangAccessibilityService.sessionExpiredNoExtensionCooldown(
    pkg: String, pattern: String?, cooldownMinutes: Int
) {
    endCurrentSession()
    startCooldown(pkg, pattern, cooldownMinutes)
    overlayManager.dismissAll()
    goHome()
}
