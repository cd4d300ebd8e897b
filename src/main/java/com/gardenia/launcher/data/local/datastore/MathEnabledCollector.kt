/*
 * Emits the math-enabled flag from each Preferences snapshot to the downstream collector. A
 * missing key is treated as false, so the stream never carries null.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MathEnabledCollector(
    private val downstream: FlowCollector<Boolean>,
    private val store: PreferencesDataStore
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[store.KEY_MATH_ENABLED] ?: false)
    }
}
