/*
 * Turns a Flow<Preferences> into a Flow<Int> by wrapping each collector in
 * DaltonizerModeCollector, giving one mode value per upstream snapshot.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DaltonizerModeFlow(
        private val upstream: Flow<Preferences>,
        private val store: PreferencesDataStore
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            // Each collect call builds a fresh collector, so concurrent collectors share nothing
            // but the store.
            upstream.collect(DaltonizerModeCollector(collector, store))
        }
    }
