/*
 * Turns a Flow<Preferences> into a Flow<Boolean> by wrapping each collector in
 * OnboardingDoneCollector, so each upstream snapshot yields one flag.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnboardingDoneFlow(private val upstream: Flow<Preferences>, private val store: PreferencesDataStore) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // No duplicate filtering is applied, so changes to unrelated keys emit the same value
            // again.
            upstream.collect(OnboardingDoneCollector(collector, store))
        }
    }
