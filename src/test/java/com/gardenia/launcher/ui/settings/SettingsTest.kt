/*
 * Tests the global settings in two ways: GlobalSettingsViewModel driven directly over an in-memory
 * Room database and the app's preferences, and SettingsActivity built with its rows clicked.
 * Writes land asynchronously, so each check goes through await, which drains the main looper and
 * polls the store until the expected value appears. Activity tests check row texts, the intents
 * rows start, toasts, and secure settings written through Robolectric's shadows.
 */
package com.gardenia.launcher.ui.settings

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.content.pm.PackageManager
import androidx.room.Room
import com.gardenia.launcher.ComposeScreen
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.data.local.db.DefangDatabase
import com.gardenia.launcher.data.local.db.entity.AppConfigEntity
import com.gardenia.launcher.data.repository.AdaptiveGateRepository
import com.gardenia.launcher.data.repository.AppConfigRepository
import com.gardenia.launcher.domain.model.HomeScreenMode
import com.gardenia.launcher.service.accessibility.DefangAccessibilityService
import com.gardenia.launcher.service.nfc.NfcUnlockActivity
import com.gardenia.launcher.service.notification.BatchWindowScheduler
import com.gardenia.launcher.service.qr.QrUnlockActivity
import com.gardenia.launcher.ui.onboarding.OnboardingActivity
import com.gardenia.launcher.util.GrayscaleController
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Main-thread queries are allowed because await reads the DAOs with runBlocking on the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, DefangDatabase::class.java).allowMainThreadQueries().build()
    private val prefs = PreferencesDataStore(context)
    private val apps = AppConfigRepository(db.appConfigDao())
    private val adaptive = AdaptiveGateRepository(db.adaptiveGateStateDao())
    /**
     * Built over the same prefs and repositories the tests read back.
     */
    private val vm = GlobalSettingsViewModel(prefs, apps, adaptive, GrayscaleController(context, prefs), BatchWindowScheduler(context, prefs), context)

    @After fun close() { ComposeScreen.closeAll(); db.close() }

    /** Waits for the view model's write to reach the store. */
    private fun <T> await(expected: T, read: suspend () -> T) {
        // Tries up to 200 times at 10 ms intervals.
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (runBlocking { read() } == expected) return
            Thread.sleep(10)
        }
        // A final read is asserted so a timeout reports the expected and actual values.
        assertEquals(expected, runBlocking { read() })
    }

    @Test
    fun activityShowsTheMenuAndRowsWriteTheirSettings() {
        // Declares NFC so the tag rows are shown.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val screen = ComposeScreen(activity)
        assertTrue(screen.has("Settings"))
        assertTrue(screen.has("Show the clock and a short tidbit."))

        screen.click("Folders")
        await(true) { prefs.foldersEnabled.first() }

        activity.globalVm.setMathDifficulty(6)
        await(6) { prefs.mathDifficulty.first() }
        // The stored 6 appears on the row as "Very hard".
        assertTrue(screen.has("Difficulty: Very hard"))

        // 8 * 60 = 480 minutes after midnight, shown as 08:00.
        activity.globalVm.setBatchWindow1(8 * 60)
        await(true) { screen.has("08:00") }
        assertEquals(480, runBlocking { prefs.batchWindow1.first() })
        screen.click("Clear window")
        // Clearing the window stores -1.
        await(-1) { prefs.batchWindow1.first() }

        // The swipe row shows the chosen app's label, not its package.
        activity.globalVm.setSwipeLeftPackage(context.packageName)
        // appLabel turns the package into the label the row is expected to show.
        await(true) { screen.has(activity.globalVm.appLabel(context.packageName)) }

        screen.click("Register tag")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NfcUnlockActivity::class.java.name, started.component!!.className)
        // "Register tag" starts the NFC activity with its mode extra set to "register".
        assertEquals("register", started.getStringExtra("com.gardenia.launcher.nfc.MODE"))

        screen.click("Custom tasks")
        screen.type("Walk")
        screen.click("Add task")
        await(listOf("Walk")) { prefs.customTasks.first() }
        screen.click("Delete task")
        await(emptyList<String>()) { prefs.customTasks.first() }
        // Back leaves the custom tasks page and returns to the menu.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.has("Folders"))
    }

    @Test
    fun usageExtraOpensTheUsagePage() {
        val intent = Intent(context, SettingsActivity::class.java).putExtra(SettingsActivity.EXTRA_OPEN_USAGE, true)
        val screen = ComposeScreen(Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get())
        assertTrue(screen.has("Usage report"))
        // The usage extra shows that page in place of the menu.
        assertTrue(!screen.has("Folders"))
    }

    @Test
    fun timingDefaultsGoToEveryWatchedApp() {
        runBlocking {
            // Two apps start at 15 for the session limit; the assertions below show only w.app
            // takes the new defaults.
            apps.sync(listOf(AppConfigEntity("w.app", "W", 1, 15, 15, 10, 0), AppConfigEntity("u.app", "U", 0, 15, 15, 10, 0)))
        }
        vm.setSessionLimit(30)
        vm.setGateDelay(25)
        // Both values are read as one pair, so a single await covers both writes.
        await(30 to 25) { apps.getEntity("w.app")!!.let { it.sessionLimitMinutes to it.gateDelaySeconds } }
        assertEquals(15, runBlocking { apps.getEntity("u.app")!!.sessionLimitMinutes })
        // The new limit is also kept in preferences as the default.
        assertEquals(30, runBlocking { prefs.sessionLimitMinutes.first() })
    }

    @Test
    fun adaptiveResetForgetsLearnedLevels() {
        runBlocking {
            adaptive.recordOpenAndGetLevel("a", 60_000, 60_000, 6, nowMs = 1_000)
            // The second open of "a" a second after the first returns level 1, so a learned row
            // exists.
            assertEquals(1, adaptive.recordOpenAndGetLevel("a", 60_000, 60_000, 6, nowMs = 2_000))
        }
        vm.resetAdaptiveGate()
        // After the reset the DAO has no row for "a" and returns null.
        await(null) { db.adaptiveGateStateDao().get("a") }
    }

    @Test
    fun actionRowsReachTheirTargets() {
        // Declares a camera so the QR rows are shown.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val screen = ComposeScreen(activity)
        // Pops the next started intent, so each call sees only what the latest click started.
        fun next() = shadowOf(activity).nextStartedActivity
        screen.click("Register code")
        val qr = next()
        assertEquals(QrUnlockActivity::class.java.name, qr.component!!.className)
        assertEquals("register", qr.getStringExtra("com.gardenia.launcher.qr.MODE"))
        screen.click("Show introduction again")
        assertEquals(OnboardingActivity::class.java.name, next().component!!.className)
        screen.click("Notification access")
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_DETAIL_SETTINGS, next().action)
        screen.click("Accessibility service")
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, next().action)
        // With WRITE_SECURE_SETTINGS the service turns itself on instead.
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS)
        screen.click("Accessibility service")
        // Null because the click started no activity.
        assertNull(next())
        await(true) {
            // The enabled-services setting is read as text, and it must name the service class.
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES).orEmpty()
                .contains(DefangAccessibilityService::class.java.name)
        }
        screen.click("Accessibility service")
        // Once the service is on, the row opens the accessibility settings and shows a toast.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, next().action)
        assertEquals("The accessibility service is already on.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun dialogsAndForgetButtons() {
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        // A saved tag and QR value, each with unlock on, make the forget buttons appear.
        runBlocking { prefs.setNfcTagUid("04A1B2C3"); prefs.setNfcUnlockEnabled(true); prefs.setQrValue("code"); prefs.setQrUnlockEnabled(true) }
        val screen = ComposeScreen(Robolectric.buildActivity(SettingsActivity::class.java).setup().get())

        screen.click("Why?")
        assertTrue(screen.has("Why an NFC tag?"))
        assertTrue(screen.has("Keeping the tag in another room"))
        screen.click("OK")
        assertFalse(screen.has("Why an NFC tag?"))
        screen.click("Setup needed. Tap for steps.")
        assertTrue(screen.has("Grant the secure settings permission with adb"))
        screen.click("OK")
        screen.click("Help translate")
        assertTrue(screen.has("Translations are welcome."))
        screen.click("OK")

        screen.click("Home screen")
        screen.click("Search only")
        await(HomeScreenMode.SEARCH_ONLY) { prefs.homeScreenMode.first() }
        await(true) { screen.has("Show only a search bar.") && !screen.has("Search and list") }

        // The row shows the last four characters of the stored tag UID.
        assertTrue(screen.has("Tag ending in B2C3"))
        screen.click("Forget tag")
        // Forgetting clears the stored tag and turns its unlock off.
        await(null to false) { prefs.nfcTagUid.first() to prefs.nfcUnlockEnabled.first() }
        screen.click("Forget code")
        await(null to false) { prefs.qrValue.first() to prefs.qrUnlockEnabled.first() }
        // With both cleared, no row shows "Forget" any more.
        await(false) { screen.has("Forget") }
    }

    @Test
    fun grayscaleOffGivesBackTheSavedColourCorrection() {
        val resolver = context.contentResolver
        // Colour correction is already on with a value of its own before grayscale is used.
        Settings.Secure.putInt(resolver, "accessibility_display_daltonizer_enabled", 1)
        Settings.Secure.putInt(resolver, "accessibility_display_daltonizer", 11)
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertTrue(ComposeScreen(activity).has("Turn the screen gray when a session ends."))
        activity.globalVm.setGrayscaleEnabled(true)
        await(true) { prefs.grayscaleEnabled.first() }
        // Enabling grayscale directly writes 0 to the correction value.
        runBlocking { GrayscaleController(context, prefs).enable() }
        assertEquals(0, Settings.Secure.getInt(resolver, "accessibility_display_daltonizer"))
        activity.globalVm.setGrayscaleEnabled(false)
        // Turning grayscale off writes the earlier value back and leaves correction enabled.
        await(11) { Settings.Secure.getInt(resolver, "accessibility_display_daltonizer") }
        assertEquals(1, Settings.Secure.getInt(resolver, "accessibility_display_daltonizer_enabled"))
    }
}
