/*
 * Shows a fullscreen cooldown overlay for an app and removes it again, either going home or
 * continuing to the app. The overlay lives in the service's currentCooldownOverlay, so showing a
 * new one cancels the old one first. Both dismiss paths cancel it, clear the field and dismiss the
 * fullscreen view before acting.
 */
package com.gardenia.launcher.service.accessibility

import com.gardenia.launcher.domain.model.ContentTrack
import com.gardenia.launcher.service.overlay.CooldownOverlay
import kotlinx.coroutines.launch

internal fun DefangAccessibilityService.showCooldownScreen(
    label: String, cooldownEndsAt: Long, pkg: String, pattern: String?, track: ContentTrack,
) {
    serviceScope.launch {
        currentCooldownOverlay?.cancel()
        // The personal tidbit wins; the track's selector is asked only when personalTidbit returns
        // null.
        currentCooldownOverlay = CooldownOverlay(
            context = this@showCooldownScreen,
            appName = label,
            cooldownEndsAt = cooldownEndsAt,
            tidbit = personalTidbit(pkg, pattern, label) ?: tidbitSelector.next(track),
            onGoHome = { dismissCooldownAndGoHome() },
            onLaunchApp = { dismissCooldownAndLaunchApp(pattern, pkg) },
        )
        overlayManager.showFullscreen(currentCooldownOverlay!!.view)
    }
}

internal fun DefangAccessibilityService.dismissCooldownAndGoHome() {
    currentCooldownOverlay?.cancel()
    currentCooldownOverlay = null
    overlayManager.dismissFullscreen()
    goHome()
}

internal fun DefangAccessibilityService.dismissCooldownAndLaunchApp(
    pattern: String?, pkg: String,
) {
    currentCooldownOverlay?.cancel()
    currentCooldownOverlay = null
    overlayManager.dismissFullscreen()
    // Completion runs in its own coroutine, after the overlay is already gone.
    serviceScope.launch { completeCooldownInBackground(pattern, pkg) }
}
