/*
 * Maps each Preferences snapshot to the stored adaptive-enabled flag and forwards it downstream,
 * using false when the key is absent.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AdaptiveEnabledCollector(
    private val downstream: FlowCollector<Boolean>,
    private val store: PreferencesDataStore
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[store.KEY_ADAPTIVE_ENABLED] ?: false)
    }
}
