/*
 * Drives the NFC and QR unlock activities: each test starts an activity, feeds it a simulated tag
 * or barcode, waits for the result, and checks the screen text, whether the activity is finishing,
 * the stored key and the callbacks recorded from the UnlockHandOff. Register mode comes from
 * putting the activity's EXTRA_MODE extra on the launching intent. Without that extra, the
 * activity compares what it reads with the saved value. The gate list records which of onUnlocked
 * and onCancelled fired, and in what order.
 */
package com.gardenia.launcher.service

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import com.gardenia.launcher.ComposeScreen
import com.gardenia.launcher.R
import com.gardenia.launcher.service.nfc.NfcUnlock
import com.gardenia.launcher.service.nfc.NfcUnlockActivity
import com.gardenia.launcher.service.qr.QrUnlock
import com.gardenia.launcher.service.qr.QrUnlockActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UnlockActivitiesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The callbacks installed by hand fill this list. JUnit builds a new test instance for each
     * test, so every test starts with an empty list.
     */
    private val gate = mutableListOf<String>()

    // Compose's main dispatcher outlives the test; a dispatch left queued would stall the next test's screen.
    @After
    fun drain() = ComposeScreen.closeAll()

    /**
     * When a mode is given, the extra named by it carries the value register. setup runs the
     * activity through create, start and resume, so its screen is already composed on return.
     */
    private fun <T : Activity> start(type: Class<T>, mode: String? = null): ActivityController<T> {
        val intent = Intent(app, type)
        if (mode != null) intent.putExtra(mode, "register")
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Waits for the handling's outcome: it reads or writes the DataStore off the main thread. */
    private fun settle(done: () -> Boolean) {
        // Runs up to 300 rounds with a 10 ms sleep each, about three seconds in total. Each round
        // idles the main looper first so results posted from background work land before done is
        // checked. If the condition never holds, error fails the test.
        repeat(300) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(10)
        }
        error("not settled")
    }

    /**
     * Resolves the string resource on the activity and asks ComposeScreen whether that text is
     * currently on screen.
     */
    private fun Activity.shows(id: Int) = ComposeScreen(this).has(getString(id))

    private fun hand(handOff: UnlockHandOff) {
        // NfcUnlock and QrUnlock are passed here as UnlockHandOff values. Each call replaces both
        // callbacks, so calling hand again rebinds them to the same gate list.
        handOff.onUnlocked = { gate += "unlocked" }
        handOff.onCancelled = { gate += "cancelled" }
    }

    /**
     * Sets both the system feature and the adapter's enabled state. nfcOffOffersTheSettings skips
     * this call and expects the NFC-off screen.
     */
    private fun nfcOn() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
    }

    /**
     * Builds a mock tag whose id holds one byte per int, with no tech lists, and dispatches it
     * through the default adapter. For example, 0x04, 0xA1, 0xB2, 0xC3 is stored as the string
     * 04A1B2C3.
     */
    private fun readTag(vararg uid: Int) = shadowOf(NfcAdapter.getDefaultAdapter(app))
        .dispatchTagDiscovered(Tag.createMockTag(ByteArray(uid.size) { uid[it].toByte() }, IntArray(0), arrayOf(), 0L))

    /**
     * Calls the activity's barcode callback directly with a QR result carrying the given text, so
     * no camera frame is needed.
     */
    private fun scan(activity: QrUnlockActivity, text: String) =
        activity.barcodeCallback.barcodeResult(BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null))

    @Test
    fun nfcRegisterSavesTheFirstFixedUid() {
        nfcOn()
        // The first tag, starting with 0x08, brings up the random title and is not saved. Only the
        // second tag, starting with 0x04, is saved, and it finishes the activity.
        val activity = start(NfcUnlockActivity::class.java, NfcUnlock.EXTRA_MODE).get()
        assertTrue(activity.shows(R.string.nfc_register_title))
        readTag(0x08, 0x11, 0x22, 0x33)
        settle { activity.shows(R.string.nfc_random_title) }
        readTag(0x04, 0xA1, 0xB2, 0xC3)
        settle { activity.isFinishing }
        // The saved UID is upper-case hex with no separators.
        assertEquals("04A1B2C3", runBlocking { activity.prefs.nfcTagUid.first() })
    }

    @Test
    fun nfcUnlockOpensTheGateOnlyWithTheSavedTag() {
        nfcOn()
        hand(NfcUnlock)
        val controller = start(NfcUnlockActivity::class.java)
        val activity = controller.get()
        // The expected UID is written after the activity has started but before any tag is read.
        runBlocking { activity.prefs.setNfcTagUid("04A1B2C3") }
        readTag(0x04, 0x00, 0x00, 0x01)
        settle { activity.shows(R.string.nfc_wrong_tag) }
        assertFalse(activity.isFinishing)
        readTag(0x04, 0xA1, 0xB2, 0xC3)
        settle { activity.isFinishing }
        // The activity is destroyed before the assertion runs, so a cancelled callback fired
        // during teardown would also appear in gate.
        controller.pause().stop().destroy()
        assertEquals(listOf("unlocked"), gate)
    }

    @Test
    fun nfcOffOffersTheSettings() {
        // NFC is never turned on in this test, so the activity opens on its NFC-off screen.
        val activity = start(NfcUnlockActivity::class.java).get()
        assertTrue(activity.shows(R.string.nfc_off_title))
        ComposeScreen(activity).click(activity.getString(R.string.nfc_open_settings))
        assertEquals(android.provider.Settings.ACTION_NFC_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun qrRegisterSavesTheFirstReadableCode() {
        val activity = start(QrUnlockActivity::class.java, QrUnlock.EXTRA_MODE).get()
        // A blank text is rejected as unreadable and the activity stays open. The next readable
        // code is stored exactly as scanned.
        scan(activity, " ")
        settle { activity.shows(R.string.qr_bad_code) }
        scan(activity, "gardenia-key-7")
        settle { activity.isFinishing }
        assertEquals("gardenia-key-7", runBlocking { activity.prefs.qrValue.first() })
    }

    @Test
    fun qrUnlockOpensTheGateOnlyWithTheSavedCode() {
        hand(QrUnlock)
        val refused = start(QrUnlockActivity::class.java)
        runBlocking { refused.get().prefs.setQrValue("gardenia-key-7") }
        // A code that differs from the saved one shows the wrong-code message. Leaving with back
        // afterwards records cancelled.
        scan(refused.get(), "another code")
        settle { refused.get().shows(R.string.qr_wrong_code) }
        refused.get().onBackPressedDispatcher.onBackPressed()
        refused.pause().stop().destroy()
        assertEquals(listOf("cancelled"), gate)

        // The callbacks are bound again before the second activity starts. gate still holds the
        // earlier cancelled entry, so the final list shows both outcomes in order.
        hand(QrUnlock)
        val activity = start(QrUnlockActivity::class.java).get()
        scan(activity, "gardenia-key-7")
        settle { activity.isFinishing }
        assertEquals(listOf("cancelled", "unlocked"), gate)
    }
}
