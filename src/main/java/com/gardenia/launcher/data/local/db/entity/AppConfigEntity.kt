package com.gardenia.launcher.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One row per installed app: its tier, limits, cooldown and launcher customisation. */
@Entity(tableName = "app_config")
data class AppConfigEntity(
    @PrimaryKey val packageName: String,
    val appLabel: String,
    val tier: Int,
    val sessionLimitMinutes: Int,
    val cooldownMinutes: Int,
    val gateDelaySeconds: Int,
    val cooldownEndsAt: Long,
    val hidden: Boolean = false,
    val customLabel: String? = null,
    val renamePromptDismissed: Boolean = false,
    val folderId: Long? = null,
)
