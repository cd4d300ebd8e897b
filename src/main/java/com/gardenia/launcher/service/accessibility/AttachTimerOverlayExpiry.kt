/*
 * Forwards a timer overlay expiry straight to onSessionExpired, passing package, pattern, session
 * id, cooldown and content track unchanged.
 */
package com.gardenia.launcher.service.accessibility

import com.gardenia.launcher.domain.model.ContentTrack

internal suspend fun DefangAccessibilityService.attachTimerOverlayExpiry(
    pkg: String, pattern: String?, sessionId: Long,
    cooldownMinutes: Int, contentTrack: ContentTrack
) = onSessionExpired(pkg, pattern, sessionId, cooldownMinutes, contentTrack)
