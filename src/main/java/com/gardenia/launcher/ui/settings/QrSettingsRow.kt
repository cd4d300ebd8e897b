package com.gardenia.launcher.ui.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.protobuf.m0_2
import k0.d_2
import s.j_2
import s.o0_2
import w0.a_2
import w0.b_2
import w0.n_2

/**
 * Trailing content for the QR code row: the shield info button followed by the switch.
 * The switch is enabled only once a QR code is registered.
 * Tapping the shield opens the why dialog. Mirrors [MathSettingsRow].
 */
internal class QrSettingsRow(
    private val qrWhy: v5.g_2<*, *>,
    private val qrEnabled: Boolean,
    private val onQrEnabledChange: (Boolean) -> Unit,
    private val qrRegistered: Boolean,
    private val whyDialog: MutableState<v5.g_2<*, *>?>,
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition when the parent reports the arguments unchanged and the composer
        // allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Row layout node with vertically centered children
        val measurePolicy = o0_2.a(j_2.a, b_2.n, composer, 48)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val modifier = a_2.c(composer, n_2.a)
        val factory = u1.j_2.b
        // On first composition a new row node is created; on later passes the existing node is
        // reused and only updated.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        d_2.R(u1.j_2.f, measurePolicy, composer)
        d_2.R(u1.j_2.e, localMap, composer)
        val setCompositeKeyHash = u1.j_2.g
        // The key hash is pushed to the node only on insertion or when it differs from the
        // remembered value.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            m0_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        d_2.R(u1.j_2.d, modifier, composer)
        composer.startReplaceGroup(-865298638)
        val whyChanged = composer.changed(qrWhy)
        var onWhyClick = composer.rememberedValue()
        // Rebuilt when qrWhy changes, so the shield never opens the dialog with an outdated value.
        if (whyChanged || onWhyClick === Composer.Empty) {
            val qrWhy = qrWhy
            val whyDialog = whyDialog
            onWhyClick = { showQrWhyDialog(qrWhy, whyDialog) }
            composer.updateRememberedValue(onWhyClick)
        }
        composer.endReplaceGroup()
        WhyButton(onWhyClick as () -> Unit, composer, 0)
        // Same call as in MathSettingsRow, except that qrRegistered takes the place of the fixed
        // false there.
        androidx.compose.material3.a_2.a(qrEnabled, onQrEnabledChange, null, qrRegistered, null, composer, 0, 108)
        composer.endNode()
    }

    companion object {
        /** Shield tap handler: opens the why dialog for the QR setting. */
        private fun showQrWhyDialog(qrWhy: v5.g_2<*, *>, whyDialog: MutableState<v5.g_2<*, *>?>) {
            whyDialog.value = qrWhy
        }
    }
}
