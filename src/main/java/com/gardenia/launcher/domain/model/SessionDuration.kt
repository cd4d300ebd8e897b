package com.gardenia.launcher.domain.model

import com.gardenia.launcher.data.local.db.entity.SessionEntity
import kotlin.ranges.coerceIn

/**
 * Shared session-duration math.
 */
object SessionDuration {

    /** Length of one session extension. */
    const val EXTENSION_MS = 10 * 60 * 1000L

    /** Slack added on top of the base cap. */
    private const val CAP_SLACK_MS = 60_000L

    /** An open session older than this counts for nothing. */
    const val STALE_OPEN_SESSION_MS = 24L * 60L * 60_000L

    /** Session cap: the session limit, at least [EXTENSION_MS], plus slack. */
    fun capMs(sessionLimitMinutes: Int): Long =
        maxOf(sessionLimitMinutes * 60_000L, EXTENSION_MS) + CAP_SLACK_MS

    /**
     * Milliseconds [row] counts for at [nowMs], clamped to 0..[capMs]. A closed session
     * counts to its end, an open one up to [nowMs]; paused time is subtracted. An open
     * session started at least [STALE_OPEN_SESSION_MS] ago counts 0.
     */
    fun countedMs(row: SessionEntity, nowMs: Long, capMs: Long): Long {
        // An endTime of 0 marks a session that is still open.
        val end = when {
            row.endTime > 0L -> row.endTime
            nowMs - row.startTime >= STALE_OPEN_SESSION_MS -> return 0L
            else -> nowMs
        }
        // Paused time larger than the elapsed span yields 0, not a negative.
        return (end - row.startTime - row.pausedMs).coerceIn(0L, capMs)
    }
}
