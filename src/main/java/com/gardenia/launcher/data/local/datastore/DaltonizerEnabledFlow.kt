/*
 * Turns a Flow<Preferences> into a Flow<Int> by wrapping each collector in
 * DaltonizerEnabledCollector, so each upstream snapshot becomes one emitted value.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DaltonizerEnabledFlow(
        private val upstream: Flow<Preferences>,
        private val store: PreferencesDataStore
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            // Nothing is read until collect runs, and it returns only when upstream completes or
            // fails.
            upstream.collect(DaltonizerEnabledCollector(collector, store))
        }
    }
