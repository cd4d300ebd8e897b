/*
 * Counts the sessions started from local midnight of nowMs's day onward, through
 * SessionRepository.countSince.
 */
package com.gardenia.launcher.domain.usecase

import com.gardenia.launcher.data.repository.SessionRepository
import javax.inject.Inject

/** Sessions started since local midnight. */
class GetTodayOpenCountUseCase @Inject constructor(private val repo: SessionRepository) {
    suspend fun count(nowMs: Long = System.currentTimeMillis()): Int = repo.countSince(SessionRepository.startOfDay(nowMs))
}
