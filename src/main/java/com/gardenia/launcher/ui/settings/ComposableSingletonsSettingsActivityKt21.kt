/*
 * Shows the settings_math_title string as a single Text from a singleton composable lambda, with a
 * skip check before any drawing.
 */
package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import material.TextKt
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl

/* -----------------------------------------------------------------------
 * ComposableSingletonsSettingsActivityKt21.kt
 * -----------------------------------------------------------------------
 * Singleton Composable lambda providing the math-problem section title text.
 * -----------------------------------------------------------------------
 */
object ComposableSingletonsSettingsActivityKt21 : Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((`$changed` and 3) == 2) {
            // Only $changed values that mask with 3 to 2 get here, such as 2 or 10. A value of 0,
            // 1 or 3 falls through and draws the title.
            val composerImpl = `$composer` as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                // Ends the call so that the skipped group emits no Text.
                return
            }
        }
        TextKt.Text(                                          // section title
            StringResources.stringResource(`$composer`, R.string.settings_math_title),
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            `$composer`, 0, 0, 131070)
    }
}
