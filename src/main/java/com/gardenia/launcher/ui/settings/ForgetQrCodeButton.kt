/*
 * Emits k3_2.e with the stored onForgetQrCode callback and the shared lambda_25 content from
 * ComposableSingletons, every time it is invoked with a Composer.
 */
package com.gardenia.launcher.ui.settings

import h0.k3_2
import androidx.compose.runtime.Composer

/** Button that forgets the registered QR code. */
internal class ForgetQrCodeButton(private val onForgetQrCode: () -> Unit) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
        // When nothing changed and skipping is allowed, the previous output is kept.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        k3_2.e(
            onForgetQrCode, null, false, null,
            `ComposableSingletons$SettingsActivityKt`.lambda_25, composer, 196608,
        )
    }
}
