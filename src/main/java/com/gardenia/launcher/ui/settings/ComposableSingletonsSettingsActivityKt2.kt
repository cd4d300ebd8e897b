package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import material.TextKt
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl

/**
 * Singleton composable lambda providing the timing section title text.
 */
object ComposableSingletonsSettingsActivityKt2 : Function2<Composer, Int, Unit> {
    /**
     * Only a $changed whose low two bits equal 2, such as 2 or 6, reaches the skip check; 0, 1 and
     * 3 always emit the title.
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
            StringResources.stringResource(`$composer`, R.string.settings_timing_title),
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            `$composer`, 0, 0, 131070)
    }
}
