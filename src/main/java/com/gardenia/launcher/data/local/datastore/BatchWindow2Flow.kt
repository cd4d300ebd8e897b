/*
 * Turns every Preferences snapshot from the upstream flow into the batch window 2 integer, falling
 * back to -1 when nothing is stored.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Batch window 2 preference. Defaults to -1 when unset.
 */
class BatchWindow2Flow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Nothing is filtered, so a change to any other key emits an unchanged value again.
        upstream.collect { prefs ->
            collector.emit(prefs[store.KEY_BATCH_WINDOW_2] ?: -1)
        }
    }
}
