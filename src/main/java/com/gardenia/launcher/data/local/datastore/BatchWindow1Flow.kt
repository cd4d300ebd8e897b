/*
 * Maps each upstream Preferences snapshot to the batch window 1 integer, or to -1 when the key has
 * no stored value.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Batch window 1 preference.
 * Defaults to -1 when unset.
 */
class BatchWindow1Flow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Emits once per snapshot, so a change to any other key repeats the same value.
        upstream.collect { prefs ->
            collector.emit(prefs[store.KEY_BATCH_WINDOW_1] ?: -1)
        }
    }
}
