/*
 * Exercises DefangAccessibilityService end to end. Watched apps and sites are set up through its
 * repositories and preferences, window-state events are fed to onAccessibilityEvent, and the
 * overlay views held by the window manager are searched for text and clicked. Work the service
 * does off the main thread only reaches the screen once the main looper is idled. That is why
 * every action is followed by settle, and why until retries a check between settles. Sessions are
 * read back from the application's session repository, and started activities and global actions
 * are read from Robolectric shadows.
 */
package com.gardenia.launcher.service.accessibility

import android.Manifest
import android.accessibilityservice.AccessibilityService
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.gardenia.launcher.ComposeScreen
import com.gardenia.launcher.DefangApplication
import com.gardenia.launcher.domain.model.QrScanMode
import com.gardenia.launcher.service.qr.QrUnlockActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.gardenia.launcher.data.local.db.entity.AppConfigEntity
import com.gardenia.launcher.domain.model.WatchedUrl
import java.time.Duration
import kotlinx.coroutines.runBlocking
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

/** The service as Android runs it: built through the app's component, fed window events. */
@RunWith(RobolectricTestRunner::class)
class DefangAccessibilityServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The service is built and created once per test instance, so each test gets a fresh service.
     */
    private val service = Robolectric.buildService(DefangAccessibilityService::class.java).create().get()
    /**
     * Each access queries every session record again and blocks the test thread until the query
     * returns.
     */
    private val sessions get() = runBlocking { (app as DefangApplication).sessionRepo.getAll() }

    /**
     * Builds an AppConfigEntity from positional arguments with tier 1 by default. watchedAppGates
     * passes tier 0 for com.calc, which is expected to open without a gate.
     */
    private fun app(pkg: String, tier: Int = 1, limitMinutes: Int = 15, delaySeconds: Int = 3) =
        AppConfigEntity(pkg, "Chat", tier, limitMinutes, 20, delaySeconds, 0)

    /**
     * Hands the whole list to sync at once, through the service's own config repository.
     */
    private fun watch(vararg apps: AppConfigEntity) = runBlocking { service.appConfigRepo.sync(apps.toList()) }

    /** Runs the main looper until background database and preference work has come back to it. */
    private fun settle(seconds: Long = 0) {
        // Sixty rounds of idling plus a 5 ms sleep let background work post back to the main
        // thread. With seconds, the looper clock is then advanced that far so countdown and expiry
        // timers fire, and settle runs again for any work those timers start.
        repeat(60) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        if (seconds > 0) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds)); settle() }
    }

    private fun open(pkg: String) {
        // Sends only a window-state-changed event with package and class name, as when an app
        // comes to the front. The event is handled synchronously, and settle then lets the gate
        // reach the screen.
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply {
            packageName = pkg
            className = "$pkg.MainActivity"
        })
        settle()
    }

    /** The visible views of every overlay window. */
    private fun views(v: View): List<View> = if (v.visibility != View.VISIBLE) emptyList() else
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Gathers the visible views under every root view the shadowed window manager holds.
     */
    private fun shown(): List<View> = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views.flatMap(::views)

    private fun texts() = shown().filterIsInstance<TextView>().map { it.text.toString() }

    private fun has(text: String) = texts().any { it.contains(text) }

    /** Waits up to about ten seconds for [cond]. */
    private fun until(cond: () -> Boolean): Boolean = (0 until 30).any { cond() || run { settle(); false } }

    private fun shows(text: String) = until { has(text) }

    /**
     * Clicks the first visible Button whose text matches exactly. If none matches, first throws
     * and the test fails.
     */
    private fun click(text: String) {
        shown().filterIsInstance<Button>().first { it.text == text }.performClick()
        settle()
    }

    /**
     * Writes into the first visible EditText in tree order.
     */
    private fun type(value: String) = shown().filterIsInstance<EditText>().first().setText(value)

    private fun qrUnlock(mode: QrScanMode) {
        // Declares a camera on the device, enables QR unlock, saves key-7 as the expected code and
        // sets the given scan mode.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        runBlocking { service.prefs.run { setQrUnlockEnabled(true); setQrValue("key-7"); setQrScanMode(mode) } }
    }

    /**
     * Each call consumes the next started activity from the shadow, so every start is seen once,
     * and the result is null when nothing was started.
     */
    private fun startedActivity() = shadowOf(app).nextStartedActivity?.component?.className

    /** A browser in front whose address bar shows [url]. */
    private fun browse(url: String) {
        // The address bar node carries the url_bar resource id and the url as its text. It is
        // added as a child of a fake root for the active window, and the browser's window-state
        // event then makes the service read it.
        val bar = AccessibilityNodeInfo.obtain().apply {
            packageName = "com.android.chrome"
            viewIdResourceName = "com.android.chrome:id/url_bar"
            text = url
        }
        shadowOf(service).setRootInActiveWindow(AccessibilityNodeInfo.obtain().apply {
            packageName = "com.android.chrome"
            shadowOf(this).addChild(bar)
        })
        open("com.android.chrome")
    }

    @Test
    fun watchedAppGatesAndAccessStartsATimedSession() {
        watch(app("com.chat"), app("com.calc", tier = 0))
        open("com.calc")
        assertFalse(has("What are you here to do?"))
        open("com.chat")
        assertTrue(shows("What are you here to do?"))
        // The gate opens with a three-second wait. settle(3) advances the clock past it before an
        // intent is chosen.
        assertTrue(has("Wait 3 seconds"))
        settle(3)
        click("Look something up")
        click("Open")
        // The session is saved in the background, so the count is polled instead of read once.
        assertTrue(until { sessions.size == 1 })
        val session = sessions.single()
        assertEquals("com.chat", session.packageName)
        assertEquals("Look something up", session.intentDeclared)
        assertFalse(has("What are you here to do?"))
        // A running session shows a remaining-time label ending in left.
        assertTrue(texts().any { it.endsWith(" left") })
    }

    @Test
    fun mathAnswerGuardsTheGateAndTheQrScanFollowsIt() {
        runBlocking { service.prefs.setMathUnlockEnabled(true) }
        watch(app("com.chat", delaySeconds = 0))
        open("com.chat")
        assertTrue(shows("Solve: "))
        // A wrong answer keeps the gate on screen and starts no session.
        type("-1")
        click("Open")
        assertTrue(shows("Not quite. Try again."))
        assertTrue(sessions.isEmpty())
        // With QR set to skip the wait, the right answer still leads to the QR scan.
        qrUnlock(QrScanMode.IMMEDIATE)
        // With difficulty 1, the prompt is read as terms joined by plus, and the next line sums
        // them. For example, Solve: 3 + 4 is answered with 7.
        runBlocking { service.prefs.setMathDifficulty(1) }
        click("Go back")
        open("com.chat")
        assertTrue(shows("Solve: "))
        type(texts().first { it.startsWith("Solve: ") }.removePrefix("Solve: ").split(" + ").sumOf { it.toInt() }.toString())
        click("Open")
        // The correct answer hands off to the QR activity and does not start a session yet.
        assertEquals(QrUnlockActivity::class.java.name, startedActivity())
        assertTrue(sessions.isEmpty())
    }

    @Test
    fun expiryEndCardOneExtensionADayThenCooldown() {
        // The limit is one minute with no wait. Thirty seconds pass with the screen off, then
        // sixty with the user present. The card reads Time's up only after the second stretch, and
        // the first record keeps a pausedMs of 30000.
        watch(app("com.chat", limitMinutes = 1, delaySeconds = 0))
        open("com.chat")
        click("Open")
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        settle(30)
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        settle(60)
        assertTrue(shows("Time's up"))
        click("More time")
        click("Ask for more time")
        assertEquals(1, sessions.size) // no reason, no extension
        type("Finishing a message")
        click("Ask for more time")
        // The extension is written in the background. Ten more minutes later, the card returns
        // without More time, because today's extension is used.
        assertTrue(until { sessions.any { it.extensionUsed } })
        settle(10 * 60)
        assertTrue(shows("You have used today's extension."))
        assertFalse(has("More time"))
        click("Go home")
        // After Go home, both the first record and the extension's record must get an end time.
        assertTrue(until { sessions.all { it.endTime > 0 } })
        // The pause stays with the first record, not the extension's.
        assertEquals(listOf(30_000L, 0L), sessions.sortedBy { it.id }.map { it.pausedMs })
        // Going home shows up as the HOME global action. The app's config gets a cooldown end in
        // the future, and that cooldown brings up the break card on the next open.
        assertEquals(AccessibilityService.GLOBAL_ACTION_HOME, shadowOf(service).globalActionsPerformed.last())
        assertTrue(runBlocking { service.appConfigRepo.getConfig("com.chat")!!.cooldownEndsAt } > System.currentTimeMillis())
        open("com.chat")
        assertTrue(shows("Taking a break"))
        assertFalse(has("What are you here to do?"))
    }

    @Test
    fun watchedSiteInABrowserGates() {
        // The watched entry is example.com, and a www subdomain with a path is expected to match
        // it.
        runBlocking { service.watchedUrlRepo.upsert(WatchedUrl("example.com", "Example", false, true, 0)) }
        settle()
        browse("https://www.example.com/feed")
        assertTrue(shows("What are you here to do?"))
    }

    @Test
    fun builtInAdultSiteCoolsDownAfterItsSession() {
        // A site from the built-in list takes the general gate delay and session limit from
        // preferences, set here to zero seconds and one minute.
        runBlocking { service.prefs.run { setBuiltinAdultListEnabled(true); setGateDelaySeconds(0); setSessionLimitMinutes(1) } }
        settle()
        browse("https://www.xvideos.com/")
        click("Open")
        settle(60)
        assertTrue(shows("Time's up"))
        click("Go home")
        // After the one-minute session ends, bringing the browser to the front again shows the
        // break card instead of the gate.
        open("com.android.chrome")
        assertTrue(shows("Taking a break"))
    }

    @Test
    fun screenOffTurnsGrayscaleOnAndANeutralAppOff() {
        // Writing secure settings needs this permission. The daltonizer flag is what the test
        // observes.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS)
        runBlocking { service.prefs.setGrayscaleEnabled(true) }
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        settle()
        // Screen off sets the flag to 1. Opening an app with no config here sets it back to 0.
        assertEquals(1, Settings.Secure.getInt(app.contentResolver, "accessibility_display_daltonizer_enabled", 0))
        open("com.calc")
        assertEquals(0, Settings.Secure.getInt(app.contentResolver, "accessibility_display_daltonizer_enabled", 0))
    }

    @Test
    fun goBackDuringTheWaitStopsItsCountdown() {
        // The wait is five seconds and the QR scan comes after it. Going back after one second and
        // then advancing past the original end must start no QR activity.
        qrUnlock(QrScanMode.AFTER_COUNTDOWN)
        watch(app("com.chat", delaySeconds = 5))
        open("com.chat")
        assertTrue(shows("Wait 5 seconds"))
        settle(1)
        click("Go back")
        settle(6)
        assertNull(startedActivity())
    }

    @Test
    fun zeroWaitPutsTheUnlockScreenInFront() {
        // With a zero wait, AFTER_COUNTDOWN starts the QR activity straight away and draws no gate
        // card.
        qrUnlock(QrScanMode.AFTER_COUNTDOWN)
        watch(app("com.chat", delaySeconds = 0))
        open("com.chat")
        assertEquals(QrUnlockActivity::class.java.name, startedActivity())
        assertFalse(has("What are you here to do?"))
    }

    @Test
    fun leavingTheUnlockScreenWithHomeEndsItsGate() {
        qrUnlock(QrScanMode.IMMEDIATE)
        watch(app("com.chat"))
        open("com.chat")
        // The QR activity is built from the intent the service started, then left the way a user
        // leaving the app does. Opening the app again starts a new QR activity, which shows the
        // earlier gate was ended.
        Robolectric.buildActivity(QrUnlockActivity::class.java, shadowOf(app).nextStartedActivity).setup().userLeaving().pause().stop()
        open("com.chat")
        assertEquals(QrUnlockActivity::class.java.name, startedActivity())
        // Closes the Compose screens this test left open, so their queued work cannot reach later
        // tests.
        ComposeScreen.closeAll()
    }

    @Test
    fun qrUnlockHandedOffFromTheGateStartsTheSession() {
        qrUnlock(QrScanMode.IMMEDIATE)
        watch(app("com.chat"))
        open("com.chat")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(QrUnlockActivity::class.java.name, started.component!!.className)
        val scanner = Robolectric.buildActivity(QrUnlockActivity::class.java, started).setup().get()
        // Scanning the saved key in the activity the gate started must produce exactly one
        // session, for the gated app.
        scanner.barcodeCallback.barcodeResult(BarcodeResult(Result("key-7", null, null, BarcodeFormat.QR_CODE), null))
        assertTrue(until { sessions.map { it.packageName } == listOf("com.chat") })
        ComposeScreen.closeAll()
    }
}
