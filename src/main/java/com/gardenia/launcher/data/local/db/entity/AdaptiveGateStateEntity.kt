package com.gardenia.launcher.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per gate_key; a new row starts at level 0 with lastOpenAtMs 0.
 */
@Entity(tableName = "adaptive_gate_state")
data class AdaptiveGateStateEntity(
    @PrimaryKey @ColumnInfo(name = "gate_key") val gateKey: String,
    val level: Int = 0,
    @ColumnInfo(name = "last_open_at_ms") val lastOpenAtMs: Long = 0,
)
