/*
 * Forwards an expiry to onSessionExpiredNoExtension with every argument unchanged; unlike the
 * timer overlay path, contentTrack may be null.
 */
package com.gardenia.launcher.service.accessibility

import com.gardenia.launcher.domain.model.ContentTrack

internal suspend fun DefangAccessibilityService.handleExtensionRequestExpiry(
    pkg: String, pattern: String?, newSessionId: Long,
    cooldownMinutes: Int, contentTrack: ContentTrack?
) = onSessionExpiredNoExtension(pkg, pattern, newSessionId, cooldownMinutes, contentTrack)
