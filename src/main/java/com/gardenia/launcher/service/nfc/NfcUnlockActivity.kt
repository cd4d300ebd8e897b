/*
 * Shows the NFC unlock or register page and passes each tag read to UnlockRun, which saves the UID
 * in register mode or checks it against the saved one. Reader mode is on only between onResume and
 * onPause, and only when NFC is usable. Leaving by Home or Recents, and destruction, are reported
 * to the run. Three Compose state fields choose the title, body, error line and buttons that
 * NfcUnlockScreen shows.
 */
package com.gardenia.launcher.service.nfc

import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.gardenia.launcher.R
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.service.UnlockRun
import com.gardenia.launcher.service.qr.SlideFallback
import com.gardenia.launcher.service.qr.UnlockPage
import com.gardenia.launcher.ui.theme.DefangTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Reads an NFC tag in reader mode. Started from Settings with [NfcUnlock.EXTRA_MODE] = "register",
 * it saves the first usable tag's UID as the unlock tag. Started by the accessibility service's
 * hand-off, only the saved tag (or the slide fallback) unlocks the gate; see [NfcUnlock].
 */
@AndroidEntryPoint
class NfcUnlockActivity : Hilt_NfcUnlockActivity() {
    @Inject lateinit var prefs: PreferencesDataStore

    /**
     * Lazy, so the intent extra is read only once the activity exists.
     */
    private val run by lazy {
        UnlockRun(this, NfcUnlock, intent.getStringExtra(NfcUnlock.EXTRA_MODE) == NfcUnlock.MODE_REGISTER)
    }
    /**
     * Starts true; onResume sets the real value before reader mode is considered.
     */
    private var nfcOn by mutableStateOf(true)
    /**
     * Set when a register read finds a random UID, which selects the random-tag text.
     */
    private var randomTag by mutableStateOf(false)
    /**
     * Set by the run's mismatch callback; it shows the wrong-tag error line.
     */
    private var wrongTag by mutableStateOf(false)

    // Reader mode calls back on a binder thread.
    private val readerCallback = NfcAdapter.ReaderCallback { tag -> runOnUiThread { onTagRead(tag.id) } }

    /**
     * All screen state is read from the Compose fields, so later changes redraw it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DefangTheme {
                NfcUnlockScreen(
                    registering = run.registering,
                    nfcOn = nfcOn,
                    randomTag = randomTag,
                    wrongTag = wrongTag,
                    onOpenSettings = { startActivity(Intent(Settings.ACTION_NFC_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION)) },
                    onSlide = { run.unlock() },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked again on return from the NFC settings.
        nfcOn = NfcUnlock.isUsable(this)
        // The adapter is non-null here, since isUsable already found it present and enabled.
        if (nfcOn) NfcAdapter.getDefaultAdapter(this).enableReaderMode(this, readerCallback, READER_FLAGS, null)
    }

    override fun onPause() {
        super.onPause()
        // Uses the same nfcOn value that onResume used, so reader mode is disabled only when it
        // was enabled.
        if (nfcOn) NfcAdapter.getDefaultAdapter(this).disableReaderMode(this)
    }

    // Home or Recents; the NFC settings open with FLAG_ACTIVITY_NO_USER_ACTION, which gives no such hint.
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        run.left()
    }

    override fun onDestroy() {
        // The run is told before the activity is torn down.
        run.destroyed()
        super.onDestroy()
    }

    private fun onTagRead(uid: ByteArray) {
        // A random UID changes at every read and could never match again, so registration refuses
        // it.
        if (run.registering && NfcUnlock.isRandomUid(uid)) {
            randomTag = true
            return
        }
        // The run gets the hex UID, a reader for the saved UID, a saver for a new one, and a
        // callback that raises the wrong-tag error.
        run.read(NfcUnlock.uidHex(uid), { prefs.nfcTagUid.first() }, { prefs.setNfcTagUid(it) }) { wrongTag = true }
    }

    private companion object {
        /**
         * Polls all four tag families; skipping the NDEF check saves time because only the UID is
         * used.
         */
        const val READER_FLAGS = NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or
            NfcAdapter.FLAG_READER_NFC_F or NfcAdapter.FLAG_READER_NFC_V or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK
    }
}

@Composable
private fun NfcUnlockScreen(
    registering: Boolean,
    nfcOn: Boolean,
    randomTag: Boolean,
    wrongTag: Boolean,
    onOpenSettings: () -> Unit,
    onSlide: () -> Unit,
) {
    // The first true case wins: NFC off, then random tag, then register, then unlock.
    val (title, body) = when {
        !nfcOn -> R.string.nfc_off_title to R.string.nfc_off_body
        randomTag -> R.string.nfc_random_title to R.string.nfc_random_body
        registering -> R.string.nfc_register_title to R.string.nfc_register_body
        else -> R.string.nfc_unlock_title to R.string.nfc_unlock_body
    }
    UnlockPage(title, body, error = if (wrongTag) R.string.nfc_wrong_tag else null) {
        // The settings button appears only while NFC is off.
        if (!nfcOn) {
            Button(onClick = onOpenSettings) { Text(stringResource(R.string.nfc_open_settings)) }
        }
        // Registering has no slide fallback; only an unlock can be passed without a tag.
        if (!registering) SlideFallback(R.string.nfc_slide_fallback, R.string.nfc_slide_label, onSlide)
    }
}
