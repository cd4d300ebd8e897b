/*
 * Parses a text preference of string keys and integer counts into a map. The whole text is parsed
 * again on every preferences snapshot once collect has started the upstream.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SuppressedCountsFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore,
) : Flow<Map<String, Int>> {
    override suspend fun collect(collector: FlowCollector<Map<String, Int>>) {
        upstream.collect(Collector(collector, store))
    }

    private class Collector(
        private val collector: FlowCollector<Map<String, Int>>,
        private val store: PreferencesDataStore,
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // An unset key reads as empty text and emits an empty map.
            val raw = value[store.KEY_SUPPRESSED_COUNTS].orEmpty()
            // One "key=count" pair per line; malformed lines are skipped.
            val counts = raw.lineSequence()
                .mapNotNull { line ->
                    val key = line.substringBefore('=', "")
                    // The split is at the first '=', and a line with no '=' gets an empty key and
                    // a null count. In "a=b=3" the count text is "b=3", which is not an integer,
                    // so that line is dropped. Spaces also fail, as in "x= 2".
                    val count = line.substringAfter('=', "").toIntOrNull()
                    // Pairs go into toMap, where a repeated key keeps its last count: "x=1\nx=4"
                    // gives {x=4}.
                    if (key.isEmpty() || count == null) null else key to count
                }
                .toMap()
            collector.emit(counts)
        }
    }
}
