/*
 * Decodes the home screen mode, stored as an ordinal Int in each Preferences snapshot, and emits
 * the matching HomeScreenMode downstream.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.gardenia.launcher.domain.model.HomeScreenMode
import kotlinx.coroutines.flow.FlowCollector

class HomeModeCollector(
    private val downstream: FlowCollector<HomeScreenMode>,
    private val store: PreferencesDataStore
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key falls back to the ordinal of CLOCK_AND_TIDBIT, so fromOrdinal always
        // receives an Int.
        downstream.emit(HomeScreenMode.fromOrdinal(value[store.KEY_HOME_MODE] ?: HomeScreenMode.CLOCK_AND_TIDBIT.ordinal))
    }
}
