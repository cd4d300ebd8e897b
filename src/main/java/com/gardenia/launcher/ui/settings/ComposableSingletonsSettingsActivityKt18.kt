/*
 * Draws the vector from forgetIcon, described by the settings_qr_forget string, in the current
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
 * ComposableSingletonsSettingsActivityKt18.kt
 * -----------------------------------------------------------------------
 * Singleton Composable lambda providing the half-transparent QR "forget"
 * icon.
 * -----------------------------------------------------------------------
 */
object ComposableSingletonsSettingsActivityKt18 : Function2<Composer, Int, Unit> {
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
        val description = StringResources.stringResource(`$composer`, R.string.settings_qr_forget)
        // LocalColorScheme is consumed on every run, so the icon tint tracks the enclosing colour
        // scheme. A composer that is not a ComposerImpl makes this cast throw.
        val colors = (`$composer` as ComposerImpl).consume(ColorSchemeKt.LocalColorScheme) as ColorScheme
        // The tint is onSurface with alpha 0.5F, so an opaque onSurface ends up at 50 percent
        // opacity.
        IconKt.Icon(
            icon,
            description,
            null,
            ColorUtils.withAlpha(0.5F, colors.onSurface),
            `$composer`, 0, 4)
    }
}
