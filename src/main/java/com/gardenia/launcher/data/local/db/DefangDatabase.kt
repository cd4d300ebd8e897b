/*
 * Declares the Room database over six entity tables, with one DAO accessor per table; Room
 * supplies the implementations of these abstract accessors.
 */
package com.gardenia.launcher.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.gardenia.launcher.data.local.db.dao.AdaptiveGateStateDao
import com.gardenia.launcher.data.local.db.dao.AppConfigDao
import com.gardenia.launcher.data.local.db.dao.AppFolderDao
import com.gardenia.launcher.data.local.db.dao.SessionDao
import com.gardenia.launcher.data.local.db.dao.SessionExtensionDao
import com.gardenia.launcher.data.local.db.dao.WatchedUrlDao
import com.gardenia.launcher.data.local.db.entity.AdaptiveGateStateEntity
import com.gardenia.launcher.data.local.db.entity.AppConfigEntity
import com.gardenia.launcher.data.local.db.entity.AppFolderEntity
import com.gardenia.launcher.data.local.db.entity.SessionEntity
import com.gardenia.launcher.data.local.db.entity.SessionExtensionEntity
import com.gardenia.launcher.data.local.db.entity.WatchedUrlEntity

/**
 * version must rise whenever an entity's tables or columns change. Room then needs a migration, or
 * a destructive fallback, to open an existing file at the older version.
 */
@Database(
    entities = [
        AppConfigEntity::class, SessionEntity::class, WatchedUrlEntity::class,
        SessionExtensionEntity::class, AdaptiveGateStateEntity::class, AppFolderEntity::class,
    ],
    version = 10,
)
abstract class DefangDatabase : RoomDatabase() {
    abstract fun appConfigDao(): AppConfigDao
    abstract fun sessionDao(): SessionDao
    abstract fun watchedUrlDao(): WatchedUrlDao
    abstract fun sessionExtensionDao(): SessionExtensionDao
    abstract fun adaptiveGateStateDao(): AdaptiveGateStateDao
    abstract fun appFolderDao(): AppFolderDao

    companion object {
        /**
         * Name of the SQLite file on the device; a database opened under a different name starts
         * empty.
         */
        const val NAME = "defang.db"
    }
}
