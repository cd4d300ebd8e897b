/*
 * Exposes the adaptive-enabled flag as a Flow<Boolean>. Each collect call subscribes to the
 * upstream Preferences flow through a new AdaptiveEnabledCollector, so every snapshot yields one
 * Boolean.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdaptiveEnabledFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(AdaptiveEnabledCollector(collector, store))
}
