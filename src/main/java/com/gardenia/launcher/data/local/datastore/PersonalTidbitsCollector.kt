/*
 * Extracts the personal-tidbits flag from each Preferences snapshot and emits it downstream, with
 * false used when the key is absent.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PersonalTidbitsCollector(
    private val downstream: FlowCollector<Boolean>,
    private val store: PreferencesDataStore
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[store.KEY_PERSONAL_TIDBITS] ?: false)
    }
}
