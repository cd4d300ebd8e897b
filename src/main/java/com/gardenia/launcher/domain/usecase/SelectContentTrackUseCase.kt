/*
 * Picks the content track from two inputs, in a fixed order. isAdult is checked first, so the
 * adult flag wins even for a watched app with no pattern.
 */
package com.gardenia.launcher.domain.usecase

import com.gardenia.launcher.domain.model.ContentTrack
import javax.inject.Inject

/** Adult sites get the adult track, watched apps the social one, other watched sites the general one. */
class SelectContentTrackUseCase @Inject constructor() {
    operator fun invoke(watchedPattern: String?, isAdult: Boolean): ContentTrack = when {
        isAdult -> ContentTrack.ADULT
        // A null pattern means the session belongs to an app rather than a site.
        watchedPattern == null -> ContentTrack.SOCIAL
        else -> ContentTrack.GENERAL
    }
}
