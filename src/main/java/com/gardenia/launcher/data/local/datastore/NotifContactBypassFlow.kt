/*
 * Emits the contact-bypass setting for notification filtering from each upstream Preferences
 * snapshot; an unset key yields true, so bypass is on by default.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Whether notifications from contacts bypass filtering.
 * Defaults to true.
 */
class NotifContactBypassFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every snapshot produces an emission, even when only other keys changed.
        upstream.collect { prefs ->
            collector.emit(prefs[store.KEY_NOTIF_CONTACT_BYPASS] ?: true)
        }
    }
}
