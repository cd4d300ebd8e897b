/*
 * Shows the settings_qr_skip_wait_title string as a single Text from a singleton composable
 * lambda, skipping the call when the composer's flags allow it.
 */
package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import material.TextKt
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl

/* -----------------------------------------------------------------------
 * ComposableSingletonsSettingsActivityKt19.kt
 * -----------------------------------------------------------------------
 * Singleton Composable lambda providing the "skip wait" section title text.
 * -----------------------------------------------------------------------
 */
object ComposableSingletonsSettingsActivityKt19 : Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((`$changed` and 3) == 2) {
            // This branch runs only for a $changed whose bits masked by 3 equal 2. For example, 6
            // comes here, while 7 masks to 3 and goes straight to drawing.
            val composerImpl = `$composer` as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                // Returning leaves the previous output of the group in place and emits no Text.
                return
            }
        }
        TextKt.Text(                                          // section title
            StringResources.stringResource(`$composer`, R.string.settings_qr_skip_wait_title),
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            `$composer`, 0, 0, 131070)
    }
}
