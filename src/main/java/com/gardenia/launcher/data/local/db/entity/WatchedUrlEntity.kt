/*
 * Room row for one watched site, keyed by its pattern; WatchedUrl converts to and from it.
 */
package com.gardenia.launcher.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "watched_url")
data class WatchedUrlEntity(
    @PrimaryKey val pattern: String,
    val label: String,
    val isAdult: Boolean,
    val enabled: Boolean,
    val cooldownEndsAt: Long,
)
