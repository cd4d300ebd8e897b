/*
 * Folder row; Room assigns the id on insert when it is 0, and the indicator is off by default.
 */
package com.gardenia.launcher.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "app_folder")
data class AppFolderEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val showIndicator: Boolean = false,
)
