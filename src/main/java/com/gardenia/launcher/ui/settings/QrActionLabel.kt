/*
 * Picks the QR action button text from qrRegistered: settings_qr_change when registered and
 * settings_qr_register otherwise. The chosen text is handed to u6_2.b.
 */
package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import androidx.compose.runtime.Composer
import h0.u6_2
import n3.w_2

/** Label for the QR register/change action button. */
internal class QrActionLabel(private val qrRegistered: Boolean) : Function2<Composer, Int, Unit> {
	/**
	 * When the composer reports unchanged inputs, nothing is re-emitted.
	 */
	override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val text: String
        // Separate replace groups keep each branch's composition state apart when qrRegistered
        // flips.
        if (qrRegistered) {
            composer.startReplaceGroup(140415817)
            text = w_2.a0(composer, R.string.settings_qr_change)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(140419307)
            text = w_2.a0(composer, R.string.settings_qr_register)
            composer.endReplaceGroup()
        }
        u6_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
}
