/*
 * Robolectric tests against the real application class. One test seeds sessions and preferences,
 * reruns onCreate and polls until the start work shows. The other builds each activity, service,
 * receiver and the widget and checks that each received the same singletons the application holds.
 */
package com.gardenia.launcher

import android.app.AlarmManager
import android.content.Intent
import com.gardenia.launcher.domain.model.RetentionLevel
import com.gardenia.launcher.service.BootReceiver
import com.gardenia.launcher.service.accessibility.DefangAccessibilityService
import com.gardenia.launcher.service.nfc.NfcUnlockActivity
import com.gardenia.launcher.service.notification.BatchDeliveryReceiver
import com.gardenia.launcher.service.notification.DefangNotificationListenerService
import com.gardenia.launcher.service.qr.QrUnlockActivity
import com.gardenia.launcher.ui.launcher.LauncherActivity
import com.gardenia.launcher.ui.onboarding.OnboardingActivity
import com.gardenia.launcher.ui.settings.SettingsActivity
import com.gardenia.launcher.ui.widget.UsageWidgetProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app starts through its generated Hilt/Dagger component, and every entry point gets its fields. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication() as DefangApplication

    @Test
    fun startPrunesOldSessionsAndSetsTheBatchAlarms() = runBlocking {
        val day = 24 * 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        // Sessions ten days and one day old straddle the seven-day retention set next, so only the
        // older one should be pruned.
        app.sessionRepo.startSession("old.app", null, null, now - 10 * day)
        app.sessionRepo.startSession("new.app", null, null, now - day)
        app.prefs.setRetentionLevel(RetentionLevel.SEVEN_DAYS)
        app.prefs.setBatchWindow1(9 * 60)
        // The shadow records alarms set through AlarmManager, so scheduling is checked without a
        // device.
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Calling onCreate again replays the start with the seeded data already in place.
        app.onCreate() // the next process start
        val deadline = System.currentTimeMillis() + 5000
        // The start work runs off the test thread, so this polls every 20 ms until the old session
        // is gone and an alarm exists. It gives up after five seconds and leaves the asserts to
        // fail.
        while ((app.sessionRepo.getAll().size > 1 || alarms.scheduledAlarms.isEmpty()) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(listOf("new.app"), app.sessionRepo.getAll().map { it.packageName })
        // With one batch window set, exactly one alarm is expected.
        assertEquals(1, alarms.scheduledAlarms.size)
    }

    @Test
    fun entryPointsGetTheirInjectedFields() {
        // assertSame proves the activity got the application's own PreferencesDataStore instance,
        // not a second copy.
        assertSame(app.prefs, Robolectric.buildActivity(LauncherActivity::class.java).create().get().prefs)
        assertSame(app.prefs, Robolectric.buildActivity(NfcUnlockActivity::class.java).create().get().prefs)
        assertSame(app.prefs, Robolectric.buildActivity(QrUnlockActivity::class.java).create().get().prefs)
        // Onboarding and settings only have to be created without an injection error.
        assertNotNull(Robolectric.buildActivity(OnboardingActivity::class.java).create().get())
        assertNotNull(Robolectric.buildActivity(SettingsActivity::class.java).create().get())
        val service = Robolectric.buildService(DefangAccessibilityService::class.java).create().get()
        assertSame(app.prefs, service.prefs)
        assertSame(app.prefs, Robolectric.buildService(DefangNotificationListenerService::class.java).create().get().prefs)
        // A Hilt receiver is injected when onReceive runs, so each one is given an empty Intent
        // before its fields are read.
        val boot = BootReceiver().apply { onReceive(app, Intent()) }
        assertSame(app.batchWindowScheduler, boot.batchWindowScheduler)
        val delivery = BatchDeliveryReceiver().apply { onReceive(app, Intent()) }
        assertSame(app.batchWindowScheduler, delivery.batchWindowScheduler)
        val widget = UsageWidgetProvider().apply { onReceive(app, Intent()) }
        assertSame(app.sessionRepo, widget.sessionRepo)
    }
}
