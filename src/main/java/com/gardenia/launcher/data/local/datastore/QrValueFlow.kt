package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits the stored value, or null when none is stored. */
internal class QrValueFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Null passes through for a missing key; each upstream emission yields one value, repeats
        // included.
        upstream.collect { prefs -> collector.emit(prefs[store.KEY_QR_VALUE]) }
    }
}
