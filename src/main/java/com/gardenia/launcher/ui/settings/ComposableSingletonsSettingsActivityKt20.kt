/*
 * Shows the settings_qr_skip_wait_desc string as a single Text from a singleton composable lambda,
 * after giving the composer a chance to skip the call.
 */
package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import material.TextKt
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl

/* -----------------------------------------------------------------------
 * ComposableSingletonsSettingsActivityKt20.kt
 * -----------------------------------------------------------------------
 * Singleton Composable lambda providing the "skip wait" section description
 * text.
 * -----------------------------------------------------------------------
 */
object ComposableSingletonsSettingsActivityKt20 : Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((`$changed` and 3) == 2) {
            // This branch runs when $changed & 3 is 2, for example 2 or 18. Bit 0 set, as in 3 or
            // 19, bypasses it. The cast throws for other composer classes.
            val composerImpl = `$composer` as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                // Without this return, the Text below would run for a group that was just skipped.
                return
            }
        }
        TextKt.Text(                                          // section description
            StringResources.stringResource(`$composer`, R.string.settings_qr_skip_wait_desc),
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            `$composer`, 0, 0, 131070)
    }
}
