/*
 * Supplies the why dialog's button, which clears the shared whyDialog state that the shield
 * buttons in MathSettingsRow and QrSettingsRow fill. The button's content is lambda_7 from
 * ComposableSingletons.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import h0.k3_2

/**
 * Button slot of the "why" dialog opened from the shield buttons.
 * Tapping it closes the dialog.
 */
internal class WhyDialogSlot(private val whyDialog: MutableState<v5.g_2<*, *>?>) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceGroup(792482803)
        var onClick = composer.rememberedValue()
        // The click lambda is built once, when the slot is empty, and never rebuilt. It therefore
        // keeps the whyDialog captured on first composition.
        if (onClick === Composer.Empty) {
            onClick = { dismissWhyDialog(whyDialog) }
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceGroup()
        k3_2.f(
            onClick as () -> Unit, null, false, null, null, null,
            `ComposableSingletons$SettingsActivityKt`.lambda_7, composer, 805306374, 510,
        )
    }

    companion object {
        private fun dismissWhyDialog(whyDialog: MutableState<v5.g_2<*, *>?>) {
            whyDialog.value = null
        }
    }
}
