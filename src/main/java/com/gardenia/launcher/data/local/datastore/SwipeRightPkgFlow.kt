/*
 * Turns each preferences snapshot from the upstream flow into the value stored under the store's
 * swipe-right key, emitting once per snapshot.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits the stored value, or null when none is stored. */
internal class SwipeRightPkgFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // No default is applied, so a missing key emits null, and an unchanged value is emitted
        // again because nothing here drops repeats.
        upstream.collect { prefs -> collector.emit(prefs[store.KEY_SWIPE_RIGHT_PKG]) }
    }
}
