/*
 * Shows the settings_adaptive_confirm_title string as a single Text from a singleton composable
 * lambda, first letting the composer skip the call.
 */
package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import material.TextKt
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl

/* -----------------------------------------------------------------------
 * ComposableSingletonsSettingsActivityKt23.kt
 * -----------------------------------------------------------------------
 * Singleton Composable lambda providing the adaptive-icon confirmation
 * dialog title text.
 * -----------------------------------------------------------------------
 */
object ComposableSingletonsSettingsActivityKt23 : Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((`$changed` and 3) == 2) {
            // This branch runs only when bit 1 of $changed is set and bit 0 is clear. For example,
            // 2 enters, while 0 or 3 draws immediately. The cast throws for a composer that is not
            // a ComposerImpl.
            val composerImpl = `$composer` as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                // Exits before the Text so that a skipped group emits nothing.
                return
            }
        }
        TextKt.Text(                                          // confirmation dialog title
            StringResources.stringResource(`$composer`, R.string.settings_adaptive_confirm_title),
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            `$composer`, 0, 0, 131070)
    }
}
