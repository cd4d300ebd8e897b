/*
 * Reads the built-in adult-content flag from each upstream Preferences snapshot and emits true
 * whenever the key is absent.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Whether the built-in adult-content list is active.
 * Defaults to true.
 */
class BuiltinAdultFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore,
) : Flow<Boolean> {

    /**
     * Each collector starts its own upstream collection and sees every snapshot, including ones
     * where only other keys changed.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { prefs ->
            collector.emit(prefs[store.KEY_BUILTIN_ADULT] ?: true)
        }
    }
}
