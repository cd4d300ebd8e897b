package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LastFgPkgCollector(
    private val collector: FlowCollector<String?>,
    private val store: PreferencesDataStore,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // There is no default here: an unset key emits null.
        collector.emit(value[store.KEY_LAST_FG_PKG])
    }
}
