/*
 * Shows the settings_qr_title string as a single Text from a singleton composable lambda, after
 * checking whether the composer allows the call to be skipped.
 */
package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import material.TextKt
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl

/* -----------------------------------------------------------------------
 * ComposableSingletonsSettingsActivityKt16.kt
 * -----------------------------------------------------------------------
 * Singleton Composable lambda providing the QR section title text.
 * -----------------------------------------------------------------------
 */
object ComposableSingletonsSettingsActivityKt16 : Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((`$changed` and 3) == 2) {
            // Only a $changed whose low two bits are 1 then 0 reaches here: 2 masks to 2 and comes
            // in, while 3 masks to 3 and draws directly. The cast throws for other composer
            // classes.
            val composerImpl = `$composer` as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                // Stops before the Text call so that a skipped group emits nothing.
                return
            }
        }
        TextKt.Text(                                          // section title
            StringResources.stringResource(`$composer`, R.string.settings_qr_title),
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            `$composer`, 0, 0, 131070)
    }
}
