/*
 * Shows the settings_adaptive_title string as a single Text from a singleton two-argument
 * composable lambda, the same string as the row-scoped lambda in
 * ComposableSingletonsSettingsActivityKt1.
 */
package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import material.TextKt
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl

/* -----------------------------------------------------------------------
 * ComposableSingletonsSettingsActivityKt26.kt
 * -----------------------------------------------------------------------
 * Singleton Composable lambda providing the adaptive-icon section title
 * text.
 * -----------------------------------------------------------------------
 */
object ComposableSingletonsSettingsActivityKt26 : Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((`$changed` and 3) == 2) {
            // This branch runs when $changed & 3 equals 2, for example 2. A value with bit 0 set,
            // such as 3, draws the title without asking the composer about skipping.
            val composerImpl = `$composer` as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                // Ends the call so that the Text below is not emitted for a skipped group.
                return
            }
        }
        TextKt.Text(                                          // section title
            StringResources.stringResource(`$composer`, R.string.settings_adaptive_title),
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            `$composer`, 0, 0, 131070)
    }
}
