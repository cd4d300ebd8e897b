package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.gardenia.launcher.domain.model.RetentionLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RetentionLevelFlow<T>(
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
            // An unset key falls back to INDEFINITE's ordinal. The key holds an ordinal, so
            // reordering RetentionLevel entries would change what stored values mean.
            val level = RetentionLevel.fromOrdinal(
                value[store.KEY_RETENTION_LEVEL] ?: RetentionLevel.INDEFINITE.ordinal,
            )
            @Suppress("UNCHECKED_CAST")
            collector.emit(level as T)
        }
    }
}
