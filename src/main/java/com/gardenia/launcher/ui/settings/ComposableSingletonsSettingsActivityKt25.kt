/*
 * Shows the settings_personal_desc string as a single Text from a singleton composable lambda,
 * skipping the call when the composer's flags allow it.
 */
package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import material.TextKt
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl

/* -----------------------------------------------------------------------
 * ComposableSingletonsSettingsActivityKt25.kt
 * -----------------------------------------------------------------------
 * Singleton Composable lambda providing the personality-selection section
 * description text.
 * -----------------------------------------------------------------------
 */
object ComposableSingletonsSettingsActivityKt25 : Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((`$changed` and 3) == 2) {
            // This branch runs only for $changed & 3 == 2. For example, 10 enters, while 11 masks
            // to 3 and draws directly. The cast throws for other Composer implementations.
            val composerImpl = `$composer` as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                // Returning here leaves the group untouched and emits no description text.
                return
            }
        }
        TextKt.Text(                                          // section description
            StringResources.stringResource(`$composer`, R.string.settings_personal_desc),
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            `$composer`, 0, 0, 131070)
    }
}
