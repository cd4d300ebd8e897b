package com.gardenia.launcher.domain.usecase

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.data.local.db.entity.SessionEntity
import com.gardenia.launcher.data.repository.AppConfigRepository
import com.gardenia.launcher.domain.model.SessionDuration
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Resolves which session cap applies to a given session.
 *
 * Sessions without a watched pattern use their app's configured limit (or the
 * default); sessions with a watched pattern use the whole-device limit, never
 * below the default.
 */
class SessionCapResolver @Inject constructor(
    private val appConfigRepo: AppConfigRepository,
    private val prefs: PreferencesDataStore,
) {

    /** The prepared counting function. Load once, then evaluate repeatedly. */
    suspend fun counter(eventTimeMs: Long): (SessionEntity) -> Long {
        // Configs and preferences are read once in load(); the returned function keeps that
        // snapshot and never sees later changes.
        val capForPackage = load()
        return { row -> SessionDuration.countedMs(row, eventTimeMs, capForPackage(row)) }
    }

    /** The prepared cap function, returning the cap in milliseconds for a session. */
    suspend fun load(): (SessionEntity) -> Long {
        // A duplicate package name keeps its last entry.
        val byPackage = appConfigRepo.observeAll().first()
            .associate { it.packageName to it.sessionLimitMinutes }
        // Raised to the default, so a stored device limit of 10 yields 15 minutes for watched
        // sessions.
        val sessionLimitFloorMinutes =
            prefs.sessionLimitMinutes.first()
                .coerceAtLeast(DEFAULT_LIMIT_MINUTES)

        return { session ->
            val authorizedMinutes = if (session.watchedPattern == null) {
                // A package with no configuration gets the default.
                byPackage[session.packageName] ?: DEFAULT_LIMIT_MINUTES
            } else {
                sessionLimitFloorMinutes
            }
            SessionDuration.capMs(authorizedMinutes)
        }
    }

    private companion object {
        const val DEFAULT_LIMIT_MINUTES = 15
    }
}
