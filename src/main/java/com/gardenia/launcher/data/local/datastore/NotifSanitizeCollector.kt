/*
 * Maps each Preferences snapshot to the Boolean under KEY_NOTIF_SANITIZE for the downstream
 * collector; NotifSanitizeFlow creates one per collect.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class NotifSanitizeCollector(
        private val downstream: FlowCollector<Boolean>,
        private val store: PreferencesDataStore
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // An absent key reads as true, so the flag stays on until false is stored.
            downstream.emit(value[store.KEY_NOTIF_SANITIZE] ?: true)
        }
    }
