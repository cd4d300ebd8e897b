/*
 * Exposes the personal-tidbits setting as a Flow<Boolean>. Every collect wraps the given collector
 * in a PersonalTidbitsCollector, and repeated equal values are passed on unfiltered.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PersonalTidbitsFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(PersonalTidbitsCollector(collector, store))
}
