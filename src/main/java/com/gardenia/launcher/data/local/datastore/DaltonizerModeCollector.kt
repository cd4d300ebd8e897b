/*
 * Maps each Preferences snapshot to the Int under KEY_SAVED_DALTONIZER_MODE for the downstream
 * collector; DaltonizerModeFlow creates one per collect.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class DaltonizerModeCollector(
        private val downstream: FlowCollector<Int>,
        private val store: PreferencesDataStore
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // An absent key emits -1, unlike the 0 default of the enabled value.
            downstream.emit(value[store.KEY_SAVED_DALTONIZER_MODE] ?: -1)
        }
    }
