/*
 * Room access for recorded sessions, returned newest first by startTime wherever rows are ordered.
 * A session counts as open while its endTime is 0, and getOpenSession returns only the most
 * recently started one. The timestamp queries split the table at one point: getSince and
 * countSince keep rows with startTime >= since, while countOlderThan and deleteOlderThan act on
 * rows with startTime < cutoff.
 */
package com.gardenia.launcher.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.gardenia.launcher.data.local.db.entity.SessionEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SessionDao {
    @Insert
    suspend fun insert(session: SessionEntity): Long

    @Update
    suspend fun update(session: SessionEntity)

    @Query("SELECT * FROM sessions WHERE id = :id")
    suspend fun getById(id: Long): SessionEntity?

    @Query("SELECT * FROM sessions WHERE endTime = 0 ORDER BY startTime DESC LIMIT 1")
    suspend fun getOpenSession(): SessionEntity?

    @Query("SELECT * FROM sessions WHERE endTime = 0")
    suspend fun getOpenSessions(): List<SessionEntity>

    @Query("SELECT * FROM sessions WHERE startTime >= :since ORDER BY startTime DESC")
    suspend fun getSince(since: Long): List<SessionEntity>

    @Query(
        "SELECT count(*) FROM sessions " +
            "WHERE startTime >= :since",
    )
    suspend fun countSince(
        since: Long,
    ): Int

    @Query(
        "SELECT count(*) FROM sessions " +
            "WHERE startTime < :cutoff",
    )
    /**
     * Given the same cutoff, this counts the rows a later deleteOlderThan call would remove, as
     * long as nothing is written in between.
     */
    suspend fun countOlderThan(cutoff: Long): Int

    @Query("SELECT * FROM sessions ORDER BY startTime DESC")
    suspend fun getAll(): List<SessionEntity>

    /**
     * Skips sessions without intentDeclared; newest first, at most limit rows (50 by default).
     */
    @Query(
        "SELECT * FROM sessions WHERE packageName = :packageName AND intentDeclared IS NOT NULL " +
            "ORDER BY startTime DESC LIMIT :limit",
    )
    fun observeForApp(
        packageName: String,
        limit: Int = 50,
    ): Flow<List<SessionEntity>>

    @Query("DELETE FROM sessions WHERE startTime < :cutoff")
    suspend fun deleteOlderThan(cutoff: Long)

    /**
     * Returns the newest start time at or after timestamp of a session that used its
     * extension; null when none match.
     */
    @Query(
        "SELECT MAX(startTime) FROM sessions " +
            "WHERE extensionUsed = 1 AND startTime >= :timestamp",
    )
    suspend fun getExtensionUsedToday(timestamp: Long): Long?

    @Query(
        "SELECT MAX(startTime) FROM sessions " +
            "WHERE extensionUsed = 3 AND startTime >= :since",
    )
    /**
     * Works like getExtensionUsedToday but matches extensionUsed = 3 instead, and also returns
     * null when no row matches.
     */
    suspend fun getLegacyExtensionsSince(since: Long): Long?
}
