/*
 * Room access to adaptive_gate_state: get returns the row for a gateKey or null, upsert replaces
 * any conflicting row, and clear deletes every row.
 */
package com.gardenia.launcher.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.gardenia.launcher.data.local.db.entity.AdaptiveGateStateEntity

@Dao
interface AdaptiveGateStateDao {
    @Query("SELECT * FROM adaptive_gate_state WHERE gateKey = :gateKey")
    suspend fun get(gateKey: String): AdaptiveGateStateEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(state: AdaptiveGateStateEntity)

    @Query("DELETE FROM adaptive_gate_state")
    suspend fun clear()
}
