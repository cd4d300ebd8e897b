/*
 * Draws the vector from forgetIcon, described by the settings_nfc_forget string, in the current
 * scheme's onSurface colour at half opacity. It runs as a singleton composable lambda that checks
 * the skip flags first.
 */
package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import graphics.ColorUtils
import icons.IconVectors
import material.ColorScheme
import material.ColorSchemeKt
import material.IconKt
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl

/* -----------------------------------------------------------------------
 * ComposableSingletonsSettingsActivityKt15.kt
 * -----------------------------------------------------------------------
 * Singleton Composable lambda providing the half-transparent "forget NFC"
 * icon.
 * -----------------------------------------------------------------------
 */
object ComposableSingletonsSettingsActivityKt15 : Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((`$changed` and 3) == 2) {
            val composerImpl = `$composer` as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val icon = IconVectors.forgetIcon()
        val description = StringResources.stringResource(`$composer`, R.string.settings_nfc_forget)
        // The scheme is read from LocalColorScheme each time this runs, so the tint follows
        // whichever scheme encloses the lambda. The cast assumes a ComposerImpl.
        val colors = (`$composer` as ComposerImpl).consume(ColorSchemeKt.LocalColorScheme) as ColorScheme
        // withAlpha(0.5F, ...) gives onSurface at alpha 0.5, so a fully opaque onSurface is drawn
        // half transparent.
        IconKt.Icon(
            icon,
            description,
            null,
            ColorUtils.withAlpha(0.5F, colors.onSurface),
            `$composer`, 0, 4)
    }
}
