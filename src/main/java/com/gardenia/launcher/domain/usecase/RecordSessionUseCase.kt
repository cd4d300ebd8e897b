/*
 * Sits between callers and SessionRepository. It fills the time from the clock when none is given.
 * It tidies input: the declared intent is trimmed and a blank one is stored as null, and an
 * extension needs a non-blank reason.
 */
package com.gardenia.launcher.domain.usecase

import com.gardenia.launcher.data.repository.SessionRepository
import javax.inject.Inject

/** Starts, ends and extends the session records of watched apps and sites. */
class RecordSessionUseCase @Inject constructor(private val repo: SessionRepository) {
    suspend fun start(pkg: String, watchedPattern: String?, intentDeclared: String?,
                      nowMs: Long = System.currentTimeMillis()): Long =
        repo.startSession(pkg, watchedPattern, intentDeclared?.trim()?.ifEmpty { null }, nowMs)

    suspend fun end(sessionId: Long, pausedMs: Long = 0, nowMs: Long = System.currentTimeMillis()) =
        repo.endSession(sessionId, nowMs, pausedMs)

    /** Extends with a reason; a blank reason is refused. Returns the continuing session's id. */
    suspend fun extend(sessionId: Long, reason: String, nowMs: Long = System.currentTimeMillis(), pausedMs: Long = 0): Long {
        // The call throws IllegalArgumentException before the repository is touched, so no session
        // is ended or started.
        require(reason.isNotBlank()) { "an extension needs a reason" }
        return repo.extendSession(sessionId, reason, nowMs, pausedMs)
    }
}
