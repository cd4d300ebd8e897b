/*
 * Exposes the home screen mode as a Flow<HomeScreenMode>. Each collect attaches a new
 * HomeModeCollector to the upstream Preferences flow, and that collector decodes the stored
 * ordinal.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.gardenia.launcher.domain.model.HomeScreenMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeModeFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore
): Flow<HomeScreenMode> {
    override suspend fun collect(collector: FlowCollector<HomeScreenMode>) = upstream.collect(HomeModeCollector(collector, store))
}
