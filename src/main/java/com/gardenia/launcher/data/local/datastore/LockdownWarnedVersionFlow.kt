package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map flow that handles null values from preferences, emitting a default value used when the field has no stored value.
 * A null (never stored) value maps to 0.
 */
internal class LockdownWarnedVersionFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Emits 0 when the key is missing, so a stored 0 looks the same as none; re-emits on every
        // upstream change.
        upstream.collect { prefs -> collector.emit(prefs[store.KEY_LOCKDOWN_WARNED_VERSION] ?: 0) }
    }
}
