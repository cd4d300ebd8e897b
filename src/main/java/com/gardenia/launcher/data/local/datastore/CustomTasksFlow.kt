package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CustomTasksFlow<T>(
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
            // A missing key reads as an empty string, which gives an empty task list rather than
            // null.
            val raw = value[store.KEY_CUSTOM_TASKS].orEmpty()
            // One task per line; blank lines are skipped.
            val tasks = raw.lineSequence().filter { it.isNotBlank() }.toList()
            // T must be List<String>; the erased cast is unchecked, so a mismatch only fails where
            // the collector uses it.
            @Suppress("UNCHECKED_CAST")
            collector.emit(tasks as T)
        }
    }
}
