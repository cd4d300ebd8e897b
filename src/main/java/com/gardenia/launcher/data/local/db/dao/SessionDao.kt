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

    @Query("SELECT * FROM sessions WHERE ended_at IS NULL ORDER BY started_at DESC LIMIT 1")
    suspend fun getOpenSession(): SessionEntity?

    @Query("SELECT * FROM sessions WHERE ended_at IS NULL")
    suspend fun getOpenSessions(): List<SessionEntity>

    /**
     * The since bound is inclusive, as in countSince.
     */
    @Query("SELECT * FROM sessions WHERE started_at >= :since ORDER BY started_at DESC")
    suspend fun getSince(since: Long): List<SessionEntity>

    @Query(
        "SELECT count(*) FROM sessions " +
            "WHERE started_at >= :since",
    )
    suspend fun countSince(
        since: Long,
    ): Int

    @Query(
        "SELECT count(*) FROM sessions " +
            "WHERE started_at < :cutoff",
    )
    suspend fun countOlderThan(cutoff: Long): Int

    @Query("SELECT * FROM sessions ORDER BY started_at DESC")
    suspend fun getAll(): List<SessionEntity>

    /**
     * Skips sessions without intent_text; newest first, at most limit rows (50 by default).
     */
    @Query(
        "SELECT * FROM sessions WHERE target_package = :packageName AND intent_text IS NOT NULL " +
            "ORDER BY started_at DESC LIMIT :limit",
    )
    fun observeForApp(
        packageName: String,
        limit: Int = 50,
    ): Flow<List<SessionEntity>>

    /**
     * Strictly older, so a session starting exactly at cutoff is kept, matching countOlderThan.
     */
    @Query("DELETE FROM sessions WHERE started_at < :cutoff")
    suspend fun deleteOlderThan(cutoff: Long)

    /**
     * Returns the newest start time at or after timestamp of a session that decided and was
     * extended at least once; null when none match.
     */
    @Query(
        "SELECT MAX(started_at) FROM sessions " +
            "WHERE shield_did_decide = 1 AND extension_count > 0 AND started_at >= :timestamp",
    )
    suspend fun getExtensionUsedToday(timestamp: Long): Long?

    @Query(
        "SELECT MAX(started_at) FROM sessions " +
            "WHERE extension_count = 3 AND started_at >= :since",
    )
    /**
     * Counts only sessions with exactly 3 extensions; null when none match since.
     */
    suspend fun getLegacyExtensionsSince(since: Long): Long?
}
