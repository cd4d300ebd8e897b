/*
 * Room access for app folders, which are observed sorted by name without regard to case. delete
 * wraps two steps in one transaction: it unlinks the folder's apps first, then removes the folder
 * row.
 */
package com.gardenia.launcher.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.gardenia.launcher.data.local.db.entity.AppFolderEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AppFolderDao {
    @Query("SELECT * FROM app_folder ORDER BY name COLLATE NOCASE")
    fun observeAll(): Flow<List<AppFolderEntity>>

    @Insert
    suspend fun insert(entity: AppFolderEntity): Long

    @Query("UPDATE app_folder SET name = :name WHERE id = :id")
    suspend fun rename(id: Long, name: String)

    @Query("UPDATE app_folder SET showIndicator = :showIndicator WHERE id = :id")
    suspend fun setShowIndicator(id: Long, showIndicator: Boolean)

    /**
     * Only unlinks apps from the folder; their app_config rows stay.
     */
    @Query("UPDATE app_config SET folderId = NULL WHERE folderId = :id")
    suspend fun releaseApps(id: Long)

    @Query("DELETE FROM app_folder WHERE id = :id")
    suspend fun deleteRow(id: Long)

    // Detaches the folder's apps before removing the folder row.
    @Transaction
    suspend fun delete(id: Long) {
        // Runs first so no app_config row keeps pointing at a folder id that no longer exists; if
        // either step throws, both roll back.
        releaseApps(id)
        deleteRow(id)
    }

}
