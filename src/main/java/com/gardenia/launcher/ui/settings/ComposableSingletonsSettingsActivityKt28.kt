/*
 * Shows the settings_adaptive_reset string as one Text coloured with the current scheme's primary
 * colour. It comes from a singleton composable lambda that first checks whether it may be skipped.
 */
package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import material.ColorScheme
import material.ColorSchemeKt
import material.TextKt
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl

/* -----------------------------------------------------------------------
 * ComposableSingletonsSettingsActivityKt28.kt
 * -----------------------------------------------------------------------
 * Singleton Composable lambda providing the adaptive-icon reset button
 * text.
 * -----------------------------------------------------------------------
 */
object ComposableSingletonsSettingsActivityKt28 : Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((`$changed` and 3) == 2) {
            // This branch runs when $changed & 3 equals 2, for example 2. 0, 1 or 3 go straight to
            // reading the label and colour.
            val composerImpl = `$composer` as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val label = StringResources.stringResource(`$composer`, R.string.settings_adaptive_reset)
        // The primary colour is read from LocalColorScheme on each run, so the label follows the
        // enclosing scheme. The cast assumes a ComposerImpl.
        val colors = (`$composer` as ComposerImpl).consume(ColorSchemeKt.LocalColorScheme) as ColorScheme
        // The last argument is 131066 instead of the 131070 used by the other Text calls here.
        // That is a difference of 4, and it changes alongside passing colors.primary in place of
        // 0L.
        TextKt.Text(                                          // primary-tinted button label
            label,
            null, colors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            `$composer`, 0, 0, 131066)
    }
}
