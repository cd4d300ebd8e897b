/*
 * Holds the onboarding screen index as a StateFlow kept between 0 and totalScreens - 1. next()
 * steps forward, skip() jumps to the last screen, and complete() stores the done flag in
 * preferences.
 */
package com.gardenia.launcher.ui.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val prefs: PreferencesDataStore
) : ViewModel() {

    private val _currentScreen = MutableStateFlow(0)
    val currentScreen: StateFlow<Int> = _currentScreen

    val totalScreens = 5

    fun next() {
        // The guard stops at index 4: from 3, next() moves to 4, and at 4 it does nothing.
        if (_currentScreen.value < totalScreens - 1) {
            _currentScreen.value += 1
        }
    }

    fun skip() {
        // Skipping only lands on the setup screen and does not record completion.
        _currentScreen.value = totalScreens - 1
    }

    fun complete() {
        viewModelScope.launch {
            prefs.setOnboardingDone()
        }
    }
}
