/*
 * Turns each preferences snapshot into the letter rail scale. Collect starts the upstream, and the
 * nested collector looks up the value for each snapshot.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LetterRailScaleFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore,
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        // Every upstream snapshot emits a value, so collectors see repeated scales when other keys
        // change.
        upstream.collect(Collector(collector, store))
    }

    private class Collector(
        private val collector: FlowCollector<Float>,
        private val store: PreferencesDataStore,
    ) : FlowCollector<Preferences> {
        /**
         * The stored float is passed on unchecked, including zero or negative values.
         */
        override suspend fun emit(value: Preferences) {
            // An unset key emits 1.0f.
            collector.emit(value[store.KEY_LETTER_RAIL_SCALE] ?: 1.0f)
        }
    }
}
