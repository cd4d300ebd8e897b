/*
 * Maps each preferences snapshot to a RetentionLevel. It reads a stored number and converts it
 * with RetentionLevel.fromOrdinal, and collect starts the upstream for the nested collector.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.gardenia.launcher.domain.model.RetentionLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RetentionLevelFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore,
) : Flow<RetentionLevel> {
    override suspend fun collect(collector: FlowCollector<RetentionLevel>) {
        upstream.collect(Collector(collector, store))
    }

    private class Collector(
        private val collector: FlowCollector<RetentionLevel>,
        private val store: PreferencesDataStore,
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // A missing key falls back to INDEFINITE's ordinal, so an unset preference goes
            // through the same fromOrdinal call as a stored one. That default number moves if the
            // enum's constants are reordered.
            val level = RetentionLevel.fromOrdinal(
                value[store.KEY_RETENTION_LEVEL] ?: RetentionLevel.INDEFINITE.ordinal,
            )
            // One level is emitted per upstream snapshot, repeats included.
            collector.emit(level)
        }
    }
}
