/*
 * Turns the upstream Preferences flow into a Flow<Int> of math difficulty. It collects the
 * upstream flow through a new MathDifficultyCollector on each collect call.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MathDifficultyFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore
): Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) = upstream.collect(MathDifficultyCollector(collector, store))
}
