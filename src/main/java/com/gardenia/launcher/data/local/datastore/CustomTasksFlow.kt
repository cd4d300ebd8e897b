/*
 * Turns the preferences stream into a list of custom task strings. Collecting it subscribes to the
 * upstream, and the nested collector maps every snapshot to a list.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CustomTasksFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore,
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        // Each collect call wraps its own collector, so every upstream snapshot emits a list, even
        // when the task key is unchanged.
        upstream.collect(Collector(collector, store))
    }

    private class Collector(
        private val collector: FlowCollector<List<String>>,
        private val store: PreferencesDataStore,
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // An unset key reads as empty text, which emits an empty list.
            val raw = value[store.KEY_CUSTOM_TASKS].orEmpty()
            // One task per line; blank lines are skipped.
            val tasks = raw.lineSequence().filter { it.isNotBlank() }.toList()
            // Lines are neither trimmed nor deduplicated: "a\n\n b\na" emits ["a", " b", "a"].
            collector.emit(tasks)
        }
    }
}
