/*
 * Forwards the extension-date string from each Preferences snapshot. Unlike the other collectors
 * it has no default, so an absent key emits null.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ExtensionDateCollector(
    private val downstream: FlowCollector<String?>,
    private val store: PreferencesDataStore
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[store.KEY_EXTENSION_DATE])
    }
}
