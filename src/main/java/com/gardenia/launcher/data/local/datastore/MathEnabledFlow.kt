/*
 * Provides the math-enabled setting as a Flow<Boolean>. Collecting it subscribes upstream through
 * a MathEnabledCollector, which supplies the false default.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MathEnabledFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(MathEnabledCollector(collector, store))
}
