/*
 * Shows the action_cancel string as a single Text inside a singleton row-scoped content lambda,
 * after a check that lets the composer skip the call.
 */
package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import layout.RowScope
import material.TextKt
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl

/* -----------------------------------------------------------------------
 * ComposableSingletonsSettingsActivityKt12.kt
 * -----------------------------------------------------------------------
 * Singleton TextButton content lambda for the "Cancel" button label.
 * -----------------------------------------------------------------------
 */
object ComposableSingletonsSettingsActivityKt12 : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(textButton: RowScope, `$composer`: Composer, `$changed`: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((`$changed` and 0x11) == 16) {
            // This branch runs only when $changed masked with 0x11 gives 16, meaning bit 4 is set
            // and bit 0 is clear. 0x10 comes here, while 0x11 or 0x01 draws the label at once.
            val composerImpl = `$composer` as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                // Without this return, the label would still be emitted after the group was
                // skipped.
                return
            }
        }
        TextKt.Text(                                          // "Cancel" label
            StringResources.stringResource(`$composer`, R.string.action_cancel),
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            `$composer`, 0, 0, 131070)
    }
}
