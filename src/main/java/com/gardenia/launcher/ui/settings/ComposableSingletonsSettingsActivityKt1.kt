/*
 * Shows the settings_adaptive_title string as a single Text inside a singleton row-scoped content
 * lambda. It first checks whether the composer lets this call be skipped.
 */
package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import layout.RowScope
import material.TextKt
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl

/* -----------------------------------------------------------------------
 * ComposableSingletonsSettingsActivityKt1.kt
 * -----------------------------------------------------------------------
 * Singleton TextButton content lambda showing the adaptive-icon title
 * label.
 * -----------------------------------------------------------------------
 */
object ComposableSingletonsSettingsActivityKt1 : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(`$this$TextButton`: RowScope, `$composer`: Composer, `$changed`: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((`$changed` and 0x11) == 16) {
            // This branch runs only when bit 4 of $changed is set and bit 0 is clear. For example,
            // 0x10 masks to 16 and comes here, while 0x11 masks to 17 and draws at once. The cast
            // throws for any composer that is not a ComposerImpl.
            val composerImpl = `$composer` as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        TextKt.Text(
            StringResources.stringResource(`$composer`, R.string.settings_adaptive_title),
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            `$composer`, 0, 0, 131070)
    }
}
