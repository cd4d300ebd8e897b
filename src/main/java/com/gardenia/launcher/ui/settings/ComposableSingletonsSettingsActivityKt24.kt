/*
 * Shows the settings_personal_title string as a single Text from a singleton composable lambda,
 * with a skip check guarding the drawing.
 */
package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import material.TextKt
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl

/* -----------------------------------------------------------------------
 * ComposableSingletonsSettingsActivityKt24.kt
 * -----------------------------------------------------------------------
 * Singleton Composable lambda providing the personality-selection section
 * title text.
 * -----------------------------------------------------------------------
 */
object ComposableSingletonsSettingsActivityKt24 : Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((`$changed` and 3) == 2) {
            // This branch runs when $changed masked with 3 equals 2, as for 2 or 6. Values such as
            // 0, 1 or 3 skip the check and draw the title at once.
            val composerImpl = `$composer` as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                // The return stops the Text call from running for the skipped group.
                return
            }
        }
        TextKt.Text(                                          // section title
            StringResources.stringResource(`$composer`, R.string.settings_personal_title),
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            `$composer`, 0, 0, 131070)
    }
}
