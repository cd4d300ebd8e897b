/*
 * Chooses the NFC row's body text from the optional tag UID and passes it to u6_2.b. Each branch
 * has its own replace group, so switching between registered and none swaps the whole group.
 */
package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import androidx.compose.runtime.Composer
import h0.u6_2
import n3.w_2

/** Body text for the NFC tag row: shows the last 4 characters of the registered tag UID. */
internal class NfcTagUidText(private val nfcTagUid: String?) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val text: String
        if (nfcTagUid != null) {
            composer.startReplaceGroup(140343568)
            // takeLast(4) returns the whole UID when it is shorter than four characters; for
            // example, "A1B" stays "A1B".
            text = w_2.Z(R.string.settings_nfc_registered, arrayOf<Any>(nfcTagUid.takeLast(4)), composer)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(140351240)
            text = w_2.a0(composer, R.string.settings_nfc_none)
            composer.endReplaceGroup()
        }
        u6_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
}
