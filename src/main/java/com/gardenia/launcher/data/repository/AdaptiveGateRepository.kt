/*
 * Keeps one stored row per gate key, holding a level and the time of the last open. Each call
 * reads the row, derives a new level from the stored level and the time since the last open, and
 * writes both back before returning the level.
 */
package com.gardenia.launcher.data.repository

import com.gardenia.launcher.data.local.db.dao.AdaptiveGateStateDao
import com.gardenia.launcher.data.local.db.entity.AdaptiveGateStateEntity
import javax.inject.Inject
import javax.inject.Singleton

/** Learned gate levels: quick reopenings of the same gate raise its level, spacing lowers it. */
@Singleton
class AdaptiveGateRepository @Inject constructor(private val dao: AdaptiveGateStateDao) {
    /**
     * Records an open of [gateKey] at [nowMs] and returns its new level. An open within [windowMs]
     * of the last one raises the level by one, up to [maxLevel]; otherwise the level falls by one
     * for every whole [spacingMs] since the last open, not below 0.
     */
    suspend fun recordOpenAndGetLevel(
        gateKey: String,
        windowMs: Long,
        spacingMs: Long,
        maxLevel: Int,
        nowMs: Long = System.currentTimeMillis(),
    ): Int {
        // A gate key with no row gets a fresh entity built from the key alone.
        val state = dao.get(gateKey) ?: AdaptiveGateStateEntity(gateKey)
        val sinceLast = nowMs - state.lastOpenAtMs
        // A lastOpenAtMs of 0 or less counts as never opened, so the level is 0.
        val level = when {
            state.lastOpenAtMs > 0 && sinceLast <= windowMs -> (state.level + 1).coerceAtMost(maxLevel)
            // Integer division truncates: with spacingMs of one hour, level 3 and the last open
            // 2.5 hours ago, 2 is taken off, giving 1.
            state.lastOpenAtMs > 0 -> (state.level - (sinceLast / spacingMs).toInt()).coerceAtLeast(0)
            else -> 0
        }
        // The time is saved on every open, so the next call measures from this one.
        dao.upsert(AdaptiveGateStateEntity(gateKey, level, nowMs))
        return level
    }

    suspend fun reset() = dao.clear()
}
