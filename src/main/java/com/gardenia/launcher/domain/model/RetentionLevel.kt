/*
 * Maps each retention choice to a day count and a pruning cutoff that SessionRepository uses to
 * count and delete.
 */
package com.gardenia.launcher.domain.model

/**
 * How long session history is kept, from least to most. Stored as an ordinal, so a higher
 * ordinal always keeps more. [days] is null for no limit.
 */
enum class RetentionLevel(val days: Int?) {
    /**
     * A cutoff of now: everything that started before this moment is pruned.
     */
    DONT_TRACK(0),
    /**
     * Cutoff is nowMs minus 7 × 86400000, which is 604800000 ms earlier.
     */
    SEVEN_DAYS(7),
    THREE_MONTHS(90),
    SIX_MONTHS(180),
    TWELVE_MONTHS(365),
    INDEFINITE(null);

    /** Rows that started before this time are pruned; null keeps everything. */
    fun cutoff(nowMs: Long): Long? = days?.let { nowMs - it * DAY_MS }

    companion object {
        private const val DAY_MS = 24L * 60L * 60_000L

        fun fromOrdinal(ordinal: Int): RetentionLevel = entries.getOrElse(ordinal) { INDEFINITE }
    }
}
