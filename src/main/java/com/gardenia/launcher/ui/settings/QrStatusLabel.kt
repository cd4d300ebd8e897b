/*
 * Chooses the QR card's status text from qrRegistered, either settings_qr_registered or
 * settings_qr_none, and passes it to u6_2.b. It skips recomposition when inputs are unchanged.
 */
package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import androidx.compose.runtime.Composer
import h0.u6_2
import n3.w_2

/** Status line for the QR card. */
internal class QrStatusLabel(private val qrRegistered: Boolean) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val text: String
        // Each branch has its own replace group, so flipping qrRegistered replaces the group
        // instead of reusing the other branch's slots.
        if (qrRegistered) {
            composer.startReplaceGroup(140427149)
            text = w_2.a0(composer, R.string.settings_qr_registered)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(140430759)
            text = w_2.a0(composer, R.string.settings_qr_none)
            composer.endReplaceGroup()
        }
        u6_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
}
