/*
 * Shows the settings_nfc_desc string as one Text from a singleton composable lambda, first letting
 * the composer skip the call when its flags allow.
 */
package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import material.TextKt
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl

/* -----------------------------------------------------------------------
 * ComposableSingletonsSettingsActivityKt14.kt
 * -----------------------------------------------------------------------
 * Singleton Composable lambda providing the NFC section description text.
 * -----------------------------------------------------------------------
 */
object ComposableSingletonsSettingsActivityKt14 : Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((`$changed` and 3) == 2) {
            // The cast is a precondition: a composer of any other class throws ClassCastException
            // before skipping can be checked.
            val composerImpl = `$composer` as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                // Returning here leaves the skipped group as it was and emits nothing new.
                return
            }
        }
        TextKt.Text(                                          // section description
            StringResources.stringResource(`$composer`, R.string.settings_nfc_desc),
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            `$composer`, 0, 0, 131070)
    }
}
