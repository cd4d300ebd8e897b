package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Map flow that handles null values from preferences, emitting a default value used when the field has no stored value. */
internal class QrEnabledFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A missing key reads as disabled, the same as a stored false; every upstream emission
        // yields a value, even when unchanged.
        upstream.collect { prefs -> collector.emit(prefs[store.KEY_QR_ENABLED] ?: false) }
    }
}
