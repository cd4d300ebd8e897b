/*
 * Shows a five-step first-run flow in Compose, drawing one screen at a time from the view model's
 * current index. Screens 0 to 3 pass their next and skip taps to the view model, which moves the
 * index. Screen 4 ends the flow: it marks onboarding as done, opens settings and closes this
 * activity.
 */
package com.gardenia.launcher.ui.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.gardenia.launcher.ui.onboarding.screens.SetupScreen
import com.gardenia.launcher.ui.onboarding.screens.TheLoopScreen
import com.gardenia.launcher.ui.onboarding.screens.WhatItIsNotScreen
import com.gardenia.launcher.ui.onboarding.screens.WhatItIsScreen
import com.gardenia.launcher.ui.onboarding.screens.WhySmallTasksScreen
import com.gardenia.launcher.ui.settings.SettingsActivity
import com.gardenia.launcher.ui.theme.DefangTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * OnboardingActivity — first-run experience.
 *
 * Navigation flow (5 screens):
 * 1. WhatItIsScreen(0)
 * 2. WhatItIsNotScreen(1)
 * 3. TheLoopScreen(2)
 * 4. WhySmallTasksScreen(3)
 * 5. SetupScreen(4) → opens SettingsActivity on "Open Settings"
 */
@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    /**
     * The view model from viewModels() outlives configuration changes, so the screen index holds
     * across rotation.
     */
    private val viewModel: OnboardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            DefangTheme {
                // Collecting the StateFlow as Compose state recomposes the when below each time
                // the index changes.
                val currentScreen by viewModel.currentScreen.collectAsState()

                // An index outside 0..4 matches no branch and draws nothing, but next() and skip()
                // keep the index inside that range.
                when (currentScreen) {
                    0 -> WhatItIsScreen(
                        onNext = { viewModel.next() },
                        onSkip = { viewModel.skip() }
                    )
                    1 -> WhatItIsNotScreen(
                        onNext = { viewModel.next() },
                        onSkip = { viewModel.skip() }
                    )
                    2 -> TheLoopScreen(
                        onNext = { viewModel.next() },
                        onSkip = { viewModel.skip() }
                    )
                    3 -> WhySmallTasksScreen(
                        onNext = { viewModel.next() },
                        onSkip = { viewModel.skip() }
                    )
                    // The last screen has no skip callback, and its completion is the only exit
                    // from the flow here.
                    4 -> SetupScreen(
                        onComplete = { finishOnboarding() }
                    )
                }
            }
        }
    }

    private fun finishOnboarding() {
        // complete() only launches the preference write and returns, so the steps below do not
        // wait for it.
        viewModel.complete()
        // Open SettingsActivity once onboarding is marked done.
        startActivity(Intent(this, SettingsActivity::class.java))
        // Finishing after starting settings takes onboarding off the back stack, so pressing back
        // from settings does not return here.
        finish()
    }
}
