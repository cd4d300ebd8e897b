/*
 * Room access to app_config, whose rows are addressed by packageName and hold tier, visibility,
 * labels, folder and per-app timing. The observe queries emit a new list whenever the table
 * changes.
 */
package com.gardenia.launcher.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gardenia.launcher.data.local.db.entity.AppConfigEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AppConfigDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(config: AppConfigEntity)

    /**
     * IGNORE skips any entry that would conflict with an existing row and keeps that row's values.
     * upsert, by contrast, replaces the whole row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(configs: List<AppConfigEntity>)

    @Update
    suspend fun update(config: AppConfigEntity)

    @Query("UPDATE app_config SET cooldownEndsAt = :endsAt WHERE packageName = :pkg")
    suspend fun setCooldown(pkg: String, endsAt: Long)

    @Query("UPDATE app_config SET tier = :tier WHERE packageName = :pkg")
    suspend fun setTier(pkg: String, tier: Int)

    @Query("UPDATE app_config SET hidden = :hidden WHERE packageName = :pkg")
    suspend fun setHidden(pkg: String, hidden: Boolean)

    @Query("UPDATE app_config SET customLabel = :label WHERE packageName = :pkg")
    suspend fun setCustomLabel(pkg: String, label: String?)

    @Query("UPDATE app_config SET renamePromptDismissed = :dismissed WHERE packageName = :pkg")
    suspend fun setRenamePromptDismissed(pkg: String, dismissed: Boolean)

    @Query("UPDATE app_config SET folderId = :folderId WHERE packageName = :pkg")
    suspend fun setFolder(pkg: String, folderId: Long?)

    /**
     * Only rows with tier 1 take the new values; every other row keeps its own.
     */
    @Query("UPDATE app_config SET gateDelaySeconds = :gateDelay, sessionLimitMinutes = :sessionLimit, cooldownMinutes = :cooldown WHERE tier = 1")
    suspend fun applyDefaultsToAllWatched(gateDelay: Int, sessionLimit: Int, cooldown: Int)

    /**
     * Removes rows whose package is not in the list. With an empty list, SQLite treats NOT IN ()
     * as true, so every row is deleted.
     */
    @Query("DELETE FROM app_config WHERE packageName NOT IN (:installedPackages)")
    suspend fun deleteNotIn(installedPackages: List<String>)

    @Query("SELECT * FROM app_config ORDER BY appLabel ASC")
    fun observeAll(): Flow<List<AppConfigEntity>>

    /**
     * The same tier-1 rows that hasWatched tests for, sorted by label; re-emits after any write to
     * app_config.
     */
    @Query("SELECT * FROM app_config WHERE tier = 1 ORDER BY appLabel ASC")
    fun observeWatched(): Flow<List<AppConfigEntity>>

    @Query("SELECT * FROM app_config WHERE packageName = :pkg LIMIT 1")
    suspend fun getByPackage(pkg: String): AppConfigEntity?

    @Query("SELECT EXISTS(SELECT 1 FROM app_config WHERE tier = 1)")
    suspend fun hasWatched(): Boolean
}
