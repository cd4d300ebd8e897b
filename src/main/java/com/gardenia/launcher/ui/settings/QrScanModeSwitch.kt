/*
 * Maps QrScanMode onto a switch and back. The checked state comes from the current mode. The
 * Boolean change callback is remembered and rebuilt only when onQrScanModeChange changes, so the
 * switch gets the same lambda across recompositions. Toggling goes through selectQrScanMode, which
 * turns the Boolean back into a mode before calling back.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.material3.a_2
import androidx.compose.runtime.Composer
import com.gardenia.launcher.domain.model.QrScanMode

/**
 * Trailing content for the QR scan-mode row: a switch that is on for
 * [QrScanMode.IMMEDIATE] and off for [QrScanMode.AFTER_COUNTDOWN].
 */
internal class QrScanModeSwitch(
    private val qrScanMode: QrScanMode,
    private val onQrScanModeChange: (QrScanMode) -> Unit,
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Any mode other than IMMEDIATE shows as off.
        val checked = qrScanMode == QrScanMode.IMMEDIATE
        composer.startReplaceGroup(140487506)
        val callbackChanged = composer.changed(onQrScanModeChange)
        val onQrScanModeChange = onQrScanModeChange
        var onCheckedChange = composer.rememberedValue()
        if (callbackChanged || onCheckedChange === Composer.Empty) {
            onCheckedChange = { immediate: Boolean -> selectQrScanMode(onQrScanModeChange, immediate) }
            composer.updateRememberedValue(onCheckedChange)
        }
        composer.endReplaceGroup()
        a_2.a(checked, onCheckedChange as (Boolean) -> Unit, null, false, null, composer, 0, 124)
    }

    companion object {
        private fun selectQrScanMode(
            onQrScanModeChange: (QrScanMode) -> Unit,
            immediate: Boolean,
        ) {
            // true maps to IMMEDIATE and false maps to AFTER_COUNTDOWN, so switching off from
            // IMMEDIATE reports AFTER_COUNTDOWN.
            onQrScanModeChange(
                if (immediate) {
                    QrScanMode.IMMEDIATE
                } else {
                    QrScanMode.AFTER_COUNTDOWN
                },
            )
        }
    }
}
