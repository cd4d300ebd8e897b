/*
 * Sessions are opened by startSession and closed by endSession. extendSession chains the two, logs
 * an extension record and saves today's date in preferences. isExtensionUsedToday checks both that
 * date and the sessions table. Day boundaries come from startOfDay and dateOf in the device's
 * default time zone. applyRetention reads the saved level and uses one cutoff for both sessions
 * and extension records.
 */
package com.gardenia.launcher.data.repository

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.data.local.db.dao.SessionDao
import com.gardenia.launcher.data.local.db.dao.SessionExtensionDao
import com.gardenia.launcher.data.local.db.entity.SessionEntity
import com.gardenia.launcher.data.local.db.entity.SessionExtensionEntity
import com.gardenia.launcher.domain.model.RetentionLevel
import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** A reason given for extending a session, as the usage report lists it. */
data class ExtensionJustification(val packageName: String, val reason: String, val timestamp: Long)

/** Recorded sessions, their extensions, and pruning by the saved retention level. */
@Singleton
class SessionRepository @Inject constructor(
    private val dao: SessionDao,
    private val extensionDao: SessionExtensionDao,
    private val prefs: PreferencesDataStore,
) {
    /**
     * The new row is open (endTime 0) with pausedMs 0; extendSession uses the returned value as
     * the new session's id.
     */
    suspend fun startSession(pkg: String, watchedPattern: String?, intentDeclared: String?, nowMs: Long,
                             extensionUsed: Boolean = false): Long =
        dao.insert(SessionEntity(packageName = pkg, startTime = nowMs, intentDeclared = intentDeclared,
            extensionUsed = extensionUsed, watchedPattern = watchedPattern))

    /** Closes the session; a missing or already closed one is left as it is. */
    suspend fun endSession(id: Long, nowMs: Long, pausedMs: Long = 0) {
        val row = dao.getById(id) ?: return
        // Only an open row is written, and the given pausedMs is added to the stored value: 30000
        // stored plus 15000 gives 45000.
        if (row.endTime == 0L) dao.update(row.copy(endTime = nowMs, pausedMs = row.pausedMs + pausedMs))
    }

    /**
     * Ends [sessionId] with its [pausedMs] and starts its extension as a new session, logging
     * [reason] and marking today's extension as used. Returns the new session's id.
     */
    suspend fun extendSession(sessionId: Long, reason: String, nowMs: Long, pausedMs: Long = 0): Long {
        // Read first so the new session can copy the package, pattern and intent; an unknown id
        // throws before anything is written.
        val old = dao.getById(sessionId) ?: throw IllegalArgumentException("no session $sessionId")
        // An old session that is already closed keeps its end time, and the extension still goes
        // ahead.
        endSession(sessionId, nowMs, pausedMs)
        val newId = startSession(old.packageName, old.watchedPattern, old.intentDeclared, nowMs, extensionUsed = true)
        extensionDao.insert(SessionExtensionEntity(packageName = old.packageName, extendedSessionId = sessionId,
            newSessionId = newId, reason = reason.trim(), timestamp = nowMs))
        // The date is saved as ISO local-date text, the same form that isExtensionUsedToday
        // compares.
        prefs.setExtensionDate(dateOf(nowMs))
        return newId
    }

    /**
     * The DAO is queried only when the saved date differs from today; a session from local
     * midnight onward that is marked as an extension also counts.
     */
    suspend fun isExtensionUsedToday(nowMs: Long): Boolean =
        prefs.extensionDate.first() == dateOf(nowMs) || dao.getExtensionUsedToday(startOfDay(nowMs)) != null

    suspend fun getOpenSession(): SessionEntity? = dao.getOpenSession()
    suspend fun getOpenSessions(): List<SessionEntity> = dao.getOpenSessions()
    suspend fun getSince(since: Long): List<SessionEntity> = dao.getSince(since)
    suspend fun getAll(): List<SessionEntity> = dao.getAll()
    suspend fun countSince(since: Long): Int = dao.countSince(since)
    fun observeForApp(pkg: String): Flow<List<SessionEntity>> = dao.observeForApp(pkg)

    /**
     * Keeps the DAO's newest-first order.
     */
    suspend fun justificationsSince(since: Long): List<ExtensionJustification> =
        extensionDao.getSince(since).map { ExtensionJustification(it.packageName, it.reason, it.timestamp) }

    /** How many sessions [level] would delete now. */
    suspend fun countPrunedBy(level: RetentionLevel, nowMs: Long = System.currentTimeMillis()): Int =
        level.cutoff(nowMs)?.let { dao.countOlderThan(it) } ?: 0

    /** Deletes sessions and extension reasons older than the saved retention level allows. */
    suspend fun applyRetention(nowMs: Long = System.currentTimeMillis()) {
        // DONT_TRACK gives a cutoff of now, which deletes everything older; INDEFINITE gives null
        // and returns without deleting.
        val cutoff = prefs.retentionLevel.first().cutoff(nowMs) ?: return
        dao.deleteOlderThan(cutoff)
        extensionDao.deleteOlderThan(cutoff)
    }

    companion object {
        /**
         * Local midnight of the day that contains nowMs; on a day whose midnight falls in a zone
         * gap, atStartOfDay gives the first valid instant.
         */
        fun startOfDay(nowMs: Long): Long = Instant.ofEpochMilli(nowMs).atZone(ZoneId.systemDefault())
            .toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

        /**
         * The ISO year-month-day text of the local date in the default zone.
         */
        private fun dateOf(nowMs: Long): String =
            Instant.ofEpochMilli(nowMs).atZone(ZoneId.systemDefault()).toLocalDate().toString()
    }
}
