package com.gardenia.launcher.util

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.data.repository.AppConfigRepository
import com.gardenia.launcher.data.repository.WatchedUrlRepository
import kotlinx.coroutines.flow.first

/**
 * Centralizes the "do we need the gate permissions?" decision. They are
 * needed unless the user has opted out of every gate source: empty
 * watched-app list, no enabled URL rules, and built-in adult list off.
 */
class GatePermissionPolicy(
    private val appConfigRepo: AppConfigRepository,
    private val watchedUrlRepo: WatchedUrlRepository,
    private val prefs: PreferencesDataStore,
) {
    /**
     * Returns true as soon as any one gate source is active, so later lookups are skipped once an
     * earlier check succeeds.
     */
    suspend fun needsGatePermissions(): Boolean {
        if (appConfigRepo.hasWatched()) return true
        if (watchedUrlRepo.hasEnabled()) return true
        // Reads only the current value of the preference flow, so later changes need another call.
        return prefs.builtinAdultListEnabled.first()
    }
}
