package com.gardenia.launcher.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A session extended past its limit: the reason given and the session that continued it. */
@Entity(tableName = "session_extension")
data class SessionExtensionEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val packageName: String,
    val extendedSessionId: Long,
    val newSessionId: Long,
    val reason: String,
    val timestamp: Long,
)
