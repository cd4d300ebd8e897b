package com.gardenia.launcher.ui.onboarding

import com.gardenia.launcher.ComposeScreen
import com.gardenia.launcher.DefangApplication
import com.gardenia.launcher.ui.settings.SettingsActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {
    private val app = RuntimeEnvironment.getApplication() as DefangApplication
    private val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
    private val screen = ComposeScreen(activity)

    @Test
    fun nextWalksTheScreensAndCompletingMarksOnboardingDoneAndOpensSettings() {
        for (heading in listOf("What it is", "What it is not", "The loop", "Why small tasks")) {
            assertTrue(screen.has(heading))
            screen.click("Next")
        }
        assertTrue(screen.has("Setup"))
        assertFalse(screen.has("Skip"))
        assertFalse(runBlocking { app.prefs.onboardingDone.first() })
        screen.click("Continue")
        assertTrue(runBlocking { withTimeout(5000) { app.prefs.onboardingDone.first { it } } })
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun skipLandsOnTheSetupScreen() {
        screen.click("Skip")
        assertTrue(screen.has("Setup"))
        assertFalse(activity.isFinishing)
    }
}
