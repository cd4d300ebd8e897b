package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LetterRailXOffsetFlow<T>(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(Collector(collector, store))
    }

    private class Collector<T>(
        private val collector: FlowCollector<T>,
        private val store: PreferencesDataStore,
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // An unset key emits 4 as an Int, so T must be Int; the erased cast defers any
            // mismatch to where the value is used.
            @Suppress("UNCHECKED_CAST")
            collector.emit((value[store.KEY_LETTER_RAIL_X_OFFSET] ?: 4) as T)
        }
    }
}
