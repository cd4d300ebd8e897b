/*
 * Builds the confirm button of the rename dialog. Each pass either takes the early M() branch or
 * stores a click handler in the composer and passes it to k3_2.f with a fixed label lambda. The
 * handler reads textState only when it is clicked, so onConfirm receives the text the field holds
 * at that moment.
 */
package com.gardenia.launcher.ui.launcher

import h0.k3_2
import k0.b1_2
import k0.l_2
import k0.m_2
import k0.q_2

/** Confirm button: passes the current text to [onConfirm]. */
internal class RenameDialogConfirm(
    private val onConfirm: (String) -> Unit,
    private val textState: b1_2<String>,
) : Function2<m_2, Int, Unit> {
    override operator fun invoke(composer: m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as q_2).y()) {
            composer.M()
        } else {
            val composerImpl = composer as q_2
            // Click handler, remembered until onConfirm changes
            com.gardenia.launcher.R(915508462)
            val onConfirmChanged = composerImpl.f(onConfirm)
            var onClick = composerImpl.H()
            // A new handler is stored when f(onConfirm) reports a change or when H() returns
            // l_2.a; otherwise the handler from an earlier pass is reused.
            if (onConfirmChanged || onClick == l_2.a) {
                onClick = { confirmRename(onConfirm, textState) }
                composerImpl.b0(onClick)
            }
            composerImpl.p(false)
            k3_2.f(
                onClick as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                `ComposableSingletons$LauncherScreenKt`.INSTANCE.`getLambda_18$app_release`(),
                composerImpl,
                805306368,
                510,
            )
        }
    }

    companion object {
        /**
         * Reading the text inside this call, rather than capturing it when the button is built,
         * keeps the value in step with the latest edits.
         */
        private fun confirmRename(onConfirm: (String) -> Unit, textState: b1_2<String>) {
            onConfirm(LauncherScreenKt.`RenameDialog$lambda$120`(textState))
        }
    }
}
