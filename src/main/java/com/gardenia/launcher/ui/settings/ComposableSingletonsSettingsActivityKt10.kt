package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import material.TextKt
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl

/**
 * Singleton composable lambda providing the app drawer section title text.
 */
object ComposableSingletonsSettingsActivityKt10 : Function2<Composer, Int, Unit> {
    /**
     * With $changed = 6, 6 and 3 is 2, so skipping is possible; with 3 or 1 the title is always
     * emitted again.
     */
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((`$changed` and 3) == 2) {
            val composerImpl = `$composer` as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        TextKt.Text(                                          // section title
            StringResources.stringResource(`$composer`, R.string.settings_appdrawer_title),
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            `$composer`, 0, 0, 131070)
    }
}
