/*
 * Reads the math difficulty Int from every Preferences snapshot and emits it downstream,
 * substituting 3 when the key has never been written.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MathDifficultyCollector(
    private val downstream: FlowCollector<Int>,
    private val store: PreferencesDataStore
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[store.KEY_MATH_DIFFICULTY] ?: 3)
    }
}
