/*
 * Turns each preferences snapshot into the letter rail horizontal offset. Collect starts the
 * upstream, and the nested collector reads the integer for each snapshot.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LetterRailXOffsetFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Every upstream snapshot emits, so the same offset repeats when unrelated keys change.
        upstream.collect(Collector(collector, store))
    }

    private class Collector(
        private val collector: FlowCollector<Int>,
        private val store: PreferencesDataStore,
    ) : FlowCollector<Preferences> {
        /**
         * The stored integer is passed on without range checks, so negative or large offsets reach
         * the collector unchanged.
         */
        override suspend fun emit(value: Preferences) {
            // An unset key emits 4.
            collector.emit(value[store.KEY_LETTER_RAIL_X_OFFSET] ?: 4)
        }
    }
}
