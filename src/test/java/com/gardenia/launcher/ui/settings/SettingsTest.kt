package com.gardenia.launcher.ui.settings

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.room.Room
import com.gardenia.launcher.ComposeScreen
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.data.local.db.DefangDatabase
import com.gardenia.launcher.data.local.db.entity.AppConfigEntity
import com.gardenia.launcher.data.repository.AdaptiveGateRepository
import com.gardenia.launcher.data.repository.AppConfigRepository
import com.gardenia.launcher.service.notification.BatchWindowScheduler
import com.gardenia.launcher.ui.theme.DefangTheme
import com.gardenia.launcher.util.GrayscaleController
import com.gardenia.launcher.util.NotificationListenerHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, DefangDatabase::class.java).allowMainThreadQueries().build()
    private val prefs = PreferencesDataStore(context)
    private val apps = AppConfigRepository(db.appConfigDao())
    private val adaptive = AdaptiveGateRepository(db.adaptiveGateStateDao())
    private val vm = GlobalSettingsViewModel(prefs, apps, adaptive, GrayscaleController(context, prefs), BatchWindowScheduler(context, prefs), context)

    @After fun close() = db.close()

    /** Waits for the view model's write to reach the store. */
    private fun <T> await(expected: T, read: suspend () -> T) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (runBlocking { read() } == expected) return
            Thread.sleep(10)
        }
        assertEquals(expected, runBlocking { read() })
    }

    @Test
    fun menuRowsShowAndWriteTheirSettings() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DefangTheme { Menu(vm) } }
        val screen = ComposeScreen(activity)
        assertTrue(screen.has("Settings"))
        assertTrue(screen.has("Show the clock and a short tidbit."))

        screen.click("Folders")
        await(true) { prefs.foldersEnabled.first() }

        vm.setMathDifficulty(6)
        await(6) { prefs.mathDifficulty.first() }
        assertTrue(screen.has("Difficulty: Very hard"))

        vm.setBatchWindow1(8 * 60)
        await(480) { prefs.batchWindow1.first() }
        assertTrue(screen.has("08:00"))
        screen.click("Clear window")
        await(-1) { prefs.batchWindow1.first() }

        // The swipe row shows the chosen app's label, not its package.
        vm.setSwipeLeftLabel(context.packageName)
        await(context.packageName) { prefs.swipeLeftPackage.first() }
        await(vm.appLabel(context.packageName)) { vm.swipeLeftLabel.value }
        assertTrue(screen.has(vm.appLabel(context.packageName)))
        vm.clearSwipeAction(true)
        await(null) { prefs.swipeLeftPackage.first() }
    }

    @Test
    fun timingDefaultsGoToEveryWatchedApp() {
        runBlocking {
            apps.sync(listOf(AppConfigEntity("w.app", "W", 1, 15, 15, 10, 0), AppConfigEntity("u.app", "U", 0, 15, 15, 10, 0)))
        }
        vm.setSessionLimit(30)
        vm.setGateDelay(25)
        await(30 to 25) { apps.getEntity("w.app")!!.let { it.sessionLimitMinutes to it.gateDelaySeconds } }
        assertEquals(15, runBlocking { apps.getEntity("u.app")!!.sessionLimitMinutes })
        assertEquals(30, runBlocking { prefs.sessionLimitMinutes.first() })
    }

    @Test
    fun adaptiveResetForgetsLearnedLevels() {
        runBlocking {
            adaptive.recordOpenAndGetLevel("a", 60_000, 60_000, 6, nowMs = 1_000)
            assertEquals(1, adaptive.recordOpenAndGetLevel("a", 60_000, 60_000, 6, nowMs = 2_000))
        }
        vm.resetAdaptiveGate()
        await(null) { db.adaptiveGateStateDao().get("a") }
    }
}

/** The menu wired to the view model as SettingsActivityContent wires it (actions outside the store are no-ops here). */
@androidx.compose.runtime.Composable
private fun Menu(vm: GlobalSettingsViewModel) {
    val mode by vm.homeScreenMode.collectAsStateWithLifecycle()
    val folders by vm.foldersEnabled.collectAsStateWithLifecycle()
    val left by vm.swipeLeftLabel.collectAsStateWithLifecycle()
    val math by vm.mathDifficulty.collectAsStateWithLifecycle()
    val w1 by vm.batchWindow1.collectAsStateWithLifecycle()
    SettingsMenuScreen(
        homeScreenMode = mode, onSetHomeScreenMode = vm::setHomeScreenMode, homeUsageEnabled = false, onSetHomeUsageEnabled = {},
        foldersEnabled = folders, onSetFoldersEnabled = vm::setFoldersEnabled, swipeLeftLabel = left, swipeRightLabel = null,
        onSetSwipeLeftLabel = vm::setSwipeLeftLabel, onSetSwipeRightLabel = {}, onClearSwipeAction = vm::clearSwipeAction,
        loadLaunchableApps = vm::launchableApps, hasNfcHardware = true, nfcUnlockEnabled = false, onSetNfcUnlockEnabled = {},
        nfcTagUid = null, onRegisterNfc = {}, onResetNfcTag = {}, hasCameraForQr = true, qrUnlockEnabled = false,
        onSetQrUnlockEnabled = {}, qrConfigured = false, onRegisterQr = {}, onResetQr = {},
        qrScanMode = com.gardenia.launcher.domain.model.QrScanMode.AFTER_COUNTDOWN, onSetQrScanMode = {},
        mathUnlockEnabled = false, onSetMathUnlockEnabled = {}, mathDifficulty = math, onSetMathDifficulty = vm::setMathDifficulty,
        adaptiveGateEnabled = false, personalTidbitsEnabled = false, onSetAdaptiveGateEnabled = {}, onSetPersonalTidbitsEnabled = {},
        adaptiveGateStrength = 5, onSetAdaptiveGateStrength = {}, onResetAdaptiveGate = {}, grayscaleEnabled = false,
        onSetGrayscaleEnabled = {}, needsSecureSettingsGrant = true, notifSanitizeEnabled = true, onSetNotifSanitizeEnabled = {},
        notifContactBypass = true, onSetNotifContactBypass = {}, needsContactsPermission = false, onRequestContactsPermission = {},
        notifAccessStatus = NotificationListenerHelper.Status.NOT_GRANTED, batchWindow1 = w1, batchWindow2 = -1,
        onSetBatchWindow1 = vm::setBatchWindow1, onSetBatchWindow2 = {}, onOpenTiming = {}, onOpenApps = {}, onOpenSites = {},
        onOpenWorkProfile = {}, onOpenAppDrawer = {}, onOpenLibrary = {}, onOpenTasks = {}, onOpenUsage = {},
        onOpenOnboarding = {}, onOpenAccessibility = {}, onOpenNotificationAccess = {},
    )
}
