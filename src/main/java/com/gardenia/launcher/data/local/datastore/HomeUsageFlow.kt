package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Whether usage is shown on the home screen. Defaults to false. */
class HomeUsageFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // An absent key reads as false, so a stored false and no setting look identical
        // downstream.
        upstream.collect { prefs ->
            collector.emit(prefs[store.KEY_HOME_USAGE] ?: false)
        }
    }
}
