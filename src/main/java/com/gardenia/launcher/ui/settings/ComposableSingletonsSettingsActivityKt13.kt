/*
 * Shows the settings_nfc_title string as one Text from a singleton composable lambda that takes
 * only the composer and its change flags.
 */
package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import material.TextKt
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl

/* -----------------------------------------------------------------------
 * ComposableSingletonsSettingsActivityKt13.kt
 * -----------------------------------------------------------------------
 * Singleton Composable lambda providing the NFC section title text.
 * -----------------------------------------------------------------------
 */
object ComposableSingletonsSettingsActivityKt13 : Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((`$changed` and 3) == 2) {
            // This branch runs when $changed & 3 is exactly 2, for example 2 or 10. Any value with
            // bit 0 set, such as 3, bypasses it and redraws the text.
            val composerImpl = `$composer` as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                // Ends the call so that no Text is emitted for a skipped group.
                return
            }
        }
        TextKt.Text(                                          // section title
            StringResources.stringResource(`$composer`, R.string.settings_nfc_title),
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            `$composer`, 0, 0, 131070)
    }
}
