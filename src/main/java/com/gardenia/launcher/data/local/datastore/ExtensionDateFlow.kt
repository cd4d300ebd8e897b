/*
 * Presents the stored extension date as a Flow<String?>. Collecting it collects upstream through
 * an ExtensionDateCollector, so null appears whenever the key is unset.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExtensionDateFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore
): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) = upstream.collect(ExtensionDateCollector(collector, store))
}
