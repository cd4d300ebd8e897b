/*
 * Walks the onboarding activity under Robolectric. One test pages through every screen with Next
 * and presses Continue; the other jumps to the setup screen with Skip. The activity and its
 * ComposeScreen are fields, so JUnit builds a fresh pair for each test, and closeAll releases them
 * afterwards.
 */
package com.gardenia.launcher.ui.onboarding

import com.gardenia.launcher.ComposeScreen
import com.gardenia.launcher.DefangApplication
import com.gardenia.launcher.ui.settings.SettingsActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {
    /**
     * Cast to DefangApplication to reach the prefs the activity writes when onboarding completes.
     */
    private val app = RuntimeEnvironment.getApplication() as DefangApplication
    private val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
    private val screen = ComposeScreen(activity)

    @After fun close() = ComposeScreen.closeAll()

    @Test
    fun nextWalksTheScreensAndCompletingMarksOnboardingDoneAndOpensSettings() {
        for (heading in listOf("What it is", "What it is not", "The loop", "Why small tasks")) {
            assertTrue(screen.has(heading))
            screen.click("Next")
        }
        assertTrue(screen.has("Setup"))
        // The setup screen is the last one, so it offers no Skip.
        assertFalse(screen.has("Skip"))
        // The flag is still false until Continue is pressed.
        assertFalse(runBlocking { app.prefs.onboardingDone.first() })
        screen.click("Continue")
        // The preference write finishes on the main thread (DataStore runs the edit in the caller's context).
        repeat(250) { if (!runBlocking { app.prefs.onboardingDone.first() }) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        assertTrue(runBlocking { app.prefs.onboardingDone.first() })
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // After starting settings, the activity finishes itself.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun skipLandsOnTheSetupScreen() {
        screen.click("Skip")
        assertTrue(screen.has("Setup"))
        // Skip only moves to the setup screen; the activity keeps running.
        assertFalse(activity.isFinishing)
    }
}
