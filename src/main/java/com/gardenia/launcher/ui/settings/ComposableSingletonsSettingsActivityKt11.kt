/*
 * Shows the settings_appdrawer_desc string as a single Text from a singleton two-argument
 * composable lambda, skipping the work when the composer reports it may.
 */
package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import material.TextKt
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl

/* -----------------------------------------------------------------------
 * ComposableSingletonsSettingsActivityKt11.kt
 * -----------------------------------------------------------------------
 * Singleton Composable lambda providing the app drawer section
 * description text.
 * -----------------------------------------------------------------------
 */
object ComposableSingletonsSettingsActivityKt11 : Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((`$changed` and 3) == 2) {
            // This branch runs only when $changed masked with 3 equals 2. So 2 or 6 come here,
            // while 0, 1 or 3 draw at once. The cast throws for any other Composer implementation.
            val composerImpl = `$composer` as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                // Returning keeps the Text below from running once the group has been skipped.
                return
            }
        }
        TextKt.Text(                                          // section description
            StringResources.stringResource(`$composer`, R.string.settings_appdrawer_desc),
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            `$composer`, 0, 0, 131070)
    }
}
