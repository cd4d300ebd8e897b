/*
 * Emits a row layout node whose children are the shield info button and the math switch. The node
 * is created on insertion and reused afterwards, and the measure policy, locals, key hash and
 * modifier are applied before the children. The shield lambda writes mathWhy into the shared
 * whyDialog state, which WhyDialogSlot later resets to null.
 */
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
 * Trailing content for the math-mode SettingsRow: the shield info button followed by the
 * switch. Tapping the shield opens the why dialog for math mode.
 */
internal class MathSettingsRow(
    private val mathWhy: v5.g_2<*, *>,
    private val mathEnabled: Boolean,
    private val onMathEnabledChange: (Boolean) -> Unit,
    private val whyDialog: MutableState<v5.g_2<*, *>?>,
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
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
        // startReusableNode is paired with endNode at the end of invoke. Everything emitted
        // between the two becomes a child of this node.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        d_2.R(u1.j_2.f, measurePolicy, composer)
        d_2.R(u1.j_2.e, localMap, composer)
        val setCompositeKeyHash = u1.j_2.g
        // The key hash is re-applied only when inserting or when the remembered value differs from
        // the current hash.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            m0_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        d_2.R(u1.j_2.d, modifier, composer)
        composer.startReplaceGroup(-865163212)
        val whyChanged = composer.changed(mathWhy)
        var onWhyClick = composer.rememberedValue()
        // Only a change of mathWhy rebuilds the lambda. whyDialog is captured when the lambda is
        // built.
        if (whyChanged || onWhyClick === Composer.Empty) {
            val mathWhy = mathWhy
            val whyDialog = whyDialog
            onWhyClick = { showMathWhyDialog(mathWhy, whyDialog) }
            composer.updateRememberedValue(onWhyClick)
        }
        composer.endReplaceGroup()
        WhyButton(onWhyClick as () -> Unit, composer, 0)
        // Toggles go straight to onMathEnabledChange, with no remembered wrapper.
        androidx.compose.material3.a_2.a(mathEnabled, onMathEnabledChange, null, false, null, composer, 0, 124)
        composer.endNode()
    }

    companion object {
        private fun showMathWhyDialog(mathWhy: v5.g_2<*, *>, whyDialog: MutableState<v5.g_2<*, *>?>) {
            whyDialog.value = mathWhy
        }
    }
}
