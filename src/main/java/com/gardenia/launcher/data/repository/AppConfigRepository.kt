/*
 * Gives the rest of the app access to per-app settings through the config DAO. Observers get every
 * row, or the watched apps mapped to domain AppConfig. Lists of installed apps come in through
 * sync or addMissing. Both insert rows for new apps, and sync also deletes rows for packages
 * missing from the list. Settings change one column at a time, except update, which replaces the
 * whole row.
 */
package com.gardenia.launcher.data.repository

import com.gardenia.launcher.data.local.db.dao.AppConfigDao
import com.gardenia.launcher.data.local.db.entity.AppConfigEntity
import com.gardenia.launcher.domain.model.AppConfig
import com.gardenia.launcher.domain.model.AppTier
import com.gardenia.launcher.domain.model.toDomain
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Per-app settings. Writes go through column updates so that a tier or cooldown change keeps the
 * app's launcher customisation (hidden, label, folder).
 */
@Singleton
class AppConfigRepository @Inject constructor(private val dao: AppConfigDao) {
    fun observeAll(): Flow<List<AppConfigEntity>> = dao.observeAll()
    /**
     * Each list the DAO emits is mapped to domain configs, so collectors get the mapped list every
     * time the DAO flow emits.
     */
    fun observeWatched(): Flow<List<AppConfig>> = dao.observeWatched().map { rows -> rows.map { it.toDomain() } }
    suspend fun getConfig(pkg: String): AppConfig? = dao.getByPackage(pkg)?.toDomain()
    suspend fun getEntity(pkg: String): AppConfigEntity? = dao.getByPackage(pkg)
    suspend fun hasWatched(): Boolean = dao.hasWatched()

    /** Each app's name as the drawer shows it: the custom label where the app was renamed. */
    suspend fun labels(): Map<String, String> = dao.observeAll().first().associate { it.packageName to (it.customLabel ?: it.appLabel) }

    /** Adds a row for each new app (existing rows stay) and drops rows of uninstalled apps. */
    suspend fun sync(installed: List<AppConfigEntity>) {
        // Insert comes first so new apps have rows before the list is used to prune.
        dao.insertAll(installed)
        // Every row whose package is missing from installed is deleted, with its tier, cooldown
        // and customisation.
        dao.deleteNotIn(installed.map { it.packageName })
    }

    /** Adds rows for apps that have none, leaving every other row (work-profile apps too) as it is. */
    suspend fun addMissing(installed: List<AppConfigEntity>) = dao.insertAll(installed)

    /**
     * The tier is stored as its dbValue.
     */
    suspend fun setTier(pkg: String, tier: AppTier) = dao.setTier(pkg, tier.dbValue)
    /**
     * Writes the whole row, so every column, including hidden, label and folder, is taken from
     * config.
     */
    suspend fun update(config: AppConfigEntity) = dao.update(config)
    suspend fun setCooldown(pkg: String, endsAt: Long) = dao.setCooldown(pkg, endsAt)
    suspend fun setHidden(pkg: String, hidden: Boolean) = dao.setHidden(pkg, hidden)
    suspend fun setCustomLabel(pkg: String, label: String?) = dao.setCustomLabel(pkg, label)
    suspend fun setRenamePromptDismissed(pkg: String, dismissed: Boolean) = dao.setRenamePromptDismissed(pkg, dismissed)
    suspend fun setFolder(pkg: String, folderId: Long?) = dao.setFolder(pkg, folderId)
    /**
     * One DAO call sets the gate delay, session limit and cooldown on every watched row.
     */
    suspend fun applyDefaultsToAllWatched(gateDelay: Int, sessionLimit: Int, cooldown: Int) =
        dao.applyDefaultsToAllWatched(gateDelay, sessionLimit, cooldown)
}
