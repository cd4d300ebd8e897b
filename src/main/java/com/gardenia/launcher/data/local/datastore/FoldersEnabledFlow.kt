/*
 * Maps each upstream Preferences snapshot to the folder-mode flag, emitting false when the key has
 * never been written.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Whether folder mode is enabled. Defaults to false.
 */
class FoldersEnabledFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Keeps running for as long as the upstream flow does and emits one value per snapshot.
        upstream.collect { prefs ->
            collector.emit(prefs[store.KEY_FOLDERS_ENABLED] ?: false)
        }
    }
}
