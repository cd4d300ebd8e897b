/*
 * Shows the settings_qr_desc string as a single Text from a singleton composable lambda, letting
 * the composer skip it when the change flags permit.
 */
package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import material.TextKt
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl

/* -----------------------------------------------------------------------
 * ComposableSingletonsSettingsActivityKt17.kt
 * -----------------------------------------------------------------------
 * Singleton Composable lambda providing the QR section description text.
 * -----------------------------------------------------------------------
 */
object ComposableSingletonsSettingsActivityKt17 : Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((`$changed` and 3) == 2) {
            // This branch runs when $changed & 3 equals 2, for example 2 or 14. A value of 0 or 1
            // fails the test and the text is drawn without consulting skipping.
            val composerImpl = `$composer` as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                // The early return keeps the Text call from running once the group is skipped.
                return
            }
        }
        TextKt.Text(                                          // section description
            StringResources.stringResource(`$composer`, R.string.settings_qr_desc),
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            `$composer`, 0, 0, 131070)
    }
}
