/*
 * Wraps the upstream Preferences flow as a Flow<Int> of adaptive strength. Each collect call
 * builds its own AdaptiveStrengthCollector, which does the key lookup and supplies the default.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdaptiveStrengthFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore
): Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) = upstream.collect(AdaptiveStrengthCollector(collector, store))
}
