package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LastFgPkgCollector<T>(
    private val collector: FlowCollector<T>,
    private val store: PreferencesDataStore,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // There is no default here: an unset key emits null, so T must be nullable.
        @Suppress("UNCHECKED_CAST")
        collector.emit(value[store.KEY_LAST_FG_PKG] as T)
    }
}
