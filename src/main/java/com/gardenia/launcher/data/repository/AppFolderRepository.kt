/*
 * Thin wrapper over the folder DAO. Names are trimmed before create and rename, and create returns
 * the result of the DAO insert.
 */
package com.gardenia.launcher.data.repository

import com.gardenia.launcher.data.local.db.dao.AppFolderDao
import com.gardenia.launcher.data.local.db.entity.AppFolderEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/** Launcher folders; deleting one moves its apps back out to the drawer. */
@Singleton
class AppFolderRepository @Inject constructor(private val dao: AppFolderDao) {
    fun observeAll(): Flow<List<AppFolderEntity>> = dao.observeAll()
    /**
     * Leading and trailing spaces are removed, so " Work " is stored as "Work".
     */
    suspend fun create(name: String): Long = dao.insert(AppFolderEntity(name = name.trim()))
    suspend fun rename(id: Long, name: String) = dao.rename(id, name.trim())
    suspend fun setShowIndicator(id: Long, show: Boolean) = dao.setShowIndicator(id, show)
    suspend fun delete(id: Long) = dao.delete(id)
}
