/*
 * Turns every Preferences snapshot into the adaptive strength Int and passes it downstream. A
 * missing key yields 5, so collectors never see null.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AdaptiveStrengthCollector(
    private val downstream: FlowCollector<Int>,
    private val store: PreferencesDataStore
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[store.KEY_ADAPTIVE_STRENGTH] ?: 5)
    }
}
