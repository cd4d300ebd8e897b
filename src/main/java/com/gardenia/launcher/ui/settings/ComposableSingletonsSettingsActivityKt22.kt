/*
 * Shows the settings_math_desc string as a single Text from a singleton composable lambda,
 * skipping the call when the composer reports nothing to redo.
 */
package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import material.TextKt
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl

/* -----------------------------------------------------------------------
 * ComposableSingletonsSettingsActivityKt22.kt
 * -----------------------------------------------------------------------
 * Singleton Composable lambda providing the math-problem section
 * description text.
 * -----------------------------------------------------------------------
 */
object ComposableSingletonsSettingsActivityKt22 : Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((`$changed` and 3) == 2) {
            // This branch runs when $changed & 3 equals 2. For example, 2 enters while 1 does not,
            // and any value that fails the mask draws the description directly. The cast throws
            // for other composers.
            val composerImpl = `$composer` as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                // Returning keeps the Text call from running after the group was skipped.
                return
            }
        }
        TextKt.Text(                                          // section description
            StringResources.stringResource(`$composer`, R.string.settings_math_desc),
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            `$composer`, 0, 0, 131070)
    }
}
