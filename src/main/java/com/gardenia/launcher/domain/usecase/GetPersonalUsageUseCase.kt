/*
 * Loads the sessions started from six days before today's local midnight. It hands them, with what
 * capResolver.load returns, to PersonalUsage.from for the given app or site.
 */
package com.gardenia.launcher.domain.usecase

import com.gardenia.launcher.data.repository.SessionRepository
import com.gardenia.launcher.domain.model.PersonalUsage
import javax.inject.Inject

/** Today's and the last seven days' usage of one app or watched site, with capped sessions. */
class GetPersonalUsageUseCase @Inject constructor(
    private val repo: SessionRepository,
    private val capResolver: SessionCapResolver,
) {
    suspend operator fun invoke(pkg: String, watchedPattern: String?, nowMs: Long = System.currentTimeMillis()): PersonalUsage {
        val todayStart = SessionRepository.startOfDay(nowMs)
        // Today plus six earlier days is seven days: for today's midnight T, the query starts at T
        // minus 518400000 ms.
        val sessions = repo.getSince(todayStart - 6 * DAY_MS)
        return PersonalUsage.from(sessions, pkg, watchedPattern, nowMs, todayStart, capResolver.load())
    }

    private companion object {
        const val DAY_MS = 24L * 60L * 60_000L
    }
}
