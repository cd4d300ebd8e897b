package com.gardenia.launcher.domain.model

import com.gardenia.launcher.data.local.db.entity.SessionEntity

/**
 * Usage figures for one app or watched pattern, derived from recorded [SessionEntity]s:
 * minutes and sessions opened today, total minutes, and a daily average over the
 * days of history actually present (at most seven).
 */
data class PersonalUsage(
    val todayMinutes: Int,
    val opensToday: Int,
    val weekMinutes: Int,
    val avgDailyMinutes: Int,
    /** How many partial calendar days the week figures are averaged over (1..7). */
    val daysOfHistory: Int
) {
    companion object {
        private const val DAY_MS = 24L * 60L * 60_000L

        /**
         * @param watchedPattern when set, only sessions recorded under this pattern count;
         *   otherwise only sessions of [pkg] recorded without a pattern.
         * @param nowMs current time in epoch millis.
         * @param todayStart start of "today" in epoch millis.
         * @param capMs per-session cap handed to [SessionDuration.countedMs].
         */
        fun from(
            sessions: List<SessionEntity>,
            pkg: String,
            watchedPattern: String?,
            nowMs: Long,
            todayStart: Long,
            capMs: (SessionEntity) -> Long = { Long.MAX_VALUE }
        ): PersonalUsage {
            // Only closed sessions count towards the minute totals.
            fun minutes(rows: List<SessionEntity>): Int = (rows
                .filter { it.endTime > it.startTime }
                .sumOf { SessionDuration.countedMs(it, nowMs, capMs(it)) } / 60_000L)
                .toInt()

            // With a pattern set, the package name is ignored. Without one, pattern-tagged rows of
            // the same package are excluded.
            val matching = sessions.filter {
                if (watchedPattern != null) it.watchedPattern == watchedPattern
                else it.packageName == pkg && it.watchedPattern == null
            }
            // opensToday counts every session started today, including still-open ones that
            // minutes() leaves out.
            val today = matching.filter { it.startTime >= todayStart }
            val weekMinutes = minutes(matching)

            val oldestStart = matching.minOfOrNull { it.startTime }
            // Whole or partial days before todayStart, rounded up, plus today. For example, an
            // oldest start 1.5 days before todayStart gives 2 + 1 = 3, and any start at or after
            // todayStart gives 1.
            val daysOfHistory = if (oldestStart == null) 1
                else ((todayStart - oldestStart + DAY_MS - 1) / DAY_MS + 1).toInt().coerceIn(1, 7)

            return PersonalUsage(
                todayMinutes = minutes(today),
                opensToday = today.size,
                weekMinutes = weekMinutes,
                avgDailyMinutes = weekMinutes / daysOfHistory,
                daysOfHistory = daysOfHistory
            )
        }
    }
}
