/*
 * Home screen modes, saved by ordinal, so reordering or inserting entries changes which mode a
 * stored number loads.
 */
package com.gardenia.launcher.domain.model

/**
 * What the home screen shows. Stored as an ordinal; unknown ordinals fall back to
 * [CLOCK_AND_TIDBIT].
 */
enum class HomeScreenMode {
    CLOCK_AND_TIDBIT,
    CLOCK,
    SEARCH_LIST,
    SEARCH_ONLY,
    EMPTY;

    companion object {
        fun fromOrdinal(ordinal: Int): HomeScreenMode = entries.getOrElse(ordinal) { CLOCK_AND_TIDBIT }
    }
}
