/*
 * Forwards a session expiry to handleExtensionRequest with every argument unchanged, including the
 * reason text and a possibly null content track.
 */
package com.gardenia.launcher.service.accessibility

import com.gardenia.launcher.domain.model.ContentTrack

internal suspend fun DefangAccessibilityService.sessionExpiredExtensionRequest(
    pkg: String,
    pattern: String?,
    sessionId: Long,
    cooldownMinutes: Int,
    contentTrack: ContentTrack?,
    reason: String
) = handleExtensionRequest(pkg, pattern, sessionId, cooldownMinutes, contentTrack, reason)
