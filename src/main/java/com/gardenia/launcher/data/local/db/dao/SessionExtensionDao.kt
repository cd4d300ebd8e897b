/*
 * Room access to the session_extension table: adds one record per extension, reads records from a
 * time onward with the newest first, reads all of them, and prunes by timestamp.
 */
package com.gardenia.launcher.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.gardenia.launcher.data.local.db.entity.SessionExtensionEntity

@Dao
interface SessionExtensionDao {
    @Insert
    suspend fun insert(extension: SessionExtensionEntity): Long

    /**
     * A row whose timestamp equals cutoff is kept; only strictly earlier rows are deleted.
     */
    @Query("DELETE FROM session_extension WHERE timestamp < :cutoff")
    suspend fun deleteOlderThan(cutoff: Long)

    @Query("SELECT * FROM session_extension WHERE timestamp >= :since ORDER BY timestamp DESC")
    suspend fun getSince(since: Long): List<SessionExtensionEntity>

    @Query("SELECT * FROM session_extension")
    suspend fun getAll(): List<SessionExtensionEntity>
}
