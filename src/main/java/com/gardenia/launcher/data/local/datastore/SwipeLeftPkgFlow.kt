/*
 * Exposes the swipe-left package preference as a nullable string flow, passing each snapshot's
 * stored value straight through.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Package launched by the swipe-left gesture; null when unset. */
class SwipeLeftPkgFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        // No default is substituted, so collectors receive null until a package is saved.
        upstream.collect { prefs ->
            collector.emit(prefs[store.KEY_SWIPE_LEFT_PKG])
        }
    }
}
