/*
 * Both next overloads build a resource name from the track, and the level when one is given, and
 * pass it to pick. pick looks the array up by name at runtime and returns a random entry other
 * than the previous result. One last value is kept across all tracks and levels.
 */
package com.gardenia.launcher.util

import android.content.Context
import com.gardenia.launcher.domain.model.ContentTrack
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Picks tidbits from the track's arrays (tidbits_general, tidbits_social, tidbits_adult), never the
 * same one twice in a row. With a level (how often watched apps were opened today) it picks from
 * that level's array, tidbits_<track>_lvl0..lvl11.
 */
@Singleton
class TidbitSelector @Inject constructor(@ApplicationContext private val context: Context) {
    private var last: String? = null

    fun next(track: ContentTrack): String = pick("tidbits_" + track.name.lowercase())

    /**
     * Levels outside 0..11 are clamped: -3 uses lvl0 and 14 uses lvl11.
     */
    fun next(track: ContentTrack, level: Int): String =
        pick("tidbits_" + track.name.lowercase() + "_lvl" + level.coerceIn(0, MAX_LEVEL))

    private fun pick(array: String): String {
        // The array is found by its name at runtime, so a renamed or missing array is not caught
        // when building.
        val id = context.resources.getIdentifier(array, "array", context.packageName)
        val items = context.resources.getStringArray(id).filter { it != last }
        return items.random().also { last = it }
    }

    private companion object {
        const val MAX_LEVEL = 11
    }
}
