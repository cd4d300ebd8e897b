/*
 * Reports whether today's one extension is still free, by negating SessionRepository's check for
 * an extension used today.
 */
package com.gardenia.launcher.domain.usecase

import com.gardenia.launcher.data.repository.SessionRepository
import javax.inject.Inject

/** One session extension a day: available until one has been used today. */
class GetDailyExtensionStatusUseCase @Inject constructor(private val repo: SessionRepository) {
    suspend fun isAvailable(nowMs: Long = System.currentTimeMillis()): Boolean = !repo.isExtensionUsedToday(nowMs)
}
