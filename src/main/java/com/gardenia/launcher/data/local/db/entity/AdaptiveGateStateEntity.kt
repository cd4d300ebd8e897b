package com.gardenia.launcher.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per gateKey; a new row starts at level 0 with lastOpenAtMs 0.
 */
@Entity(tableName = "adaptive_gate_state")
data class AdaptiveGateStateEntity(
    @PrimaryKey val gateKey: String,
    val level: Int = 0,
    val lastOpenAtMs: Long = 0,
)
