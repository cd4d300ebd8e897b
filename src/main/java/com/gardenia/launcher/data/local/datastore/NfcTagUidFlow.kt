package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits the stored value, or null when none is stored. */
internal class NfcTagUidFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Null means no UID is stored; re-emits on every upstream change, so the same UID can
        // arrive repeatedly.
        upstream.collect { prefs -> collector.emit(prefs[store.KEY_NFC_TAG_UID]) }
    }
}
