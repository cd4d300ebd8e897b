/*
 * Maps each Preferences snapshot to the Int under KEY_SAVED_DALTONIZER_ENABLED for the downstream
 * collector; DaltonizerEnabledFlow creates one per collect.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class DaltonizerEnabledCollector(
        private val downstream: FlowCollector<Int>,
        private val store: PreferencesDataStore
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // An absent key emits 0, so every snapshot still yields exactly one value.
            downstream.emit(value[store.KEY_SAVED_DALTONIZER_ENABLED] ?: 0)
        }
    }
