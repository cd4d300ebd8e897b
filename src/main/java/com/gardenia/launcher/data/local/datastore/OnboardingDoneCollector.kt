/*
 * Maps each Preferences snapshot to the Boolean under KEY_ONBOARDING_DONE for the downstream
 * collector, reading an absent key as false.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class OnboardingDoneCollector(private val downstream: FlowCollector<Boolean>, private val store: PreferencesDataStore) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            downstream.emit(value[store.KEY_ONBOARDING_DONE] ?: false)
        }
    }
