/*
 * Shows the settings_adaptive_desc string as a single Text from a singleton composable lambda,
 * letting the composer skip the call when its flags allow.
 */
package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import material.TextKt
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl

/* -----------------------------------------------------------------------
 * ComposableSingletonsSettingsActivityKt27.kt
 * -----------------------------------------------------------------------
 * Singleton Composable lambda providing the adaptive-icon section
 * description text.
 * -----------------------------------------------------------------------
 */
object ComposableSingletonsSettingsActivityKt27 : Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((`$changed` and 3) == 2) {
            // This branch is entered when $changed masked with 3 is 2, as for 2 or 14. 0, 1 or 3
            // draw directly. The cast throws for any composer that is not a ComposerImpl.
            val composerImpl = `$composer` as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                // The early return keeps the description from being drawn for a skipped group.
                return
            }
        }
        TextKt.Text(                                          // section description
            StringResources.stringResource(`$composer`, R.string.settings_adaptive_desc),
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            `$composer`, 0, 0, 131070)
    }
}
