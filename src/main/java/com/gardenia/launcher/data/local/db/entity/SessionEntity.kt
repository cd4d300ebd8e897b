package com.gardenia.launcher.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One session in a watched app or site; endTime 0 means still open. */
@Entity(tableName = "sessions")
data class SessionEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val packageName: String,
    val startTime: Long,
    val endTime: Long = 0,
    val intentDeclared: String? = null,
    val extensionUsed: Boolean = false,
    val watchedPattern: String? = null,
    val pausedMs: Long = 0,
)
