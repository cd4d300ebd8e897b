/*
 * Exposes the work profile apps preference as a Boolean stream. Collect starts the upstream, and
 * the nested collector reads the flag from each snapshot.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WorkProfileAppsFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call subscribes to the upstream separately, and every snapshot emits, even
        // when the flag is unchanged.
        upstream.collect(Collector(collector, store))
    }

    private class Collector(
        private val collector: FlowCollector<Boolean>,
        private val store: PreferencesDataStore,
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // An unset key emits false.
            collector.emit(value[store.KEY_WORK_PROFILE_APPS] ?: false)
        }
    }
}
