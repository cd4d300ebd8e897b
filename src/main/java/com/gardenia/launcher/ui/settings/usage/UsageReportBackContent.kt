package com.gardenia.launcher.ui.settings.usage

import androidx.compose.runtime.Composer
import h0.k3_2

/** Passes [onBack] and the screen's shared composable content to [k3_2.e]. */
private class UsageReportBackContent(private val onBack: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Ignores the incoming changed flags and always passes a fixed mask instead.
        k3_2.e(onBack, null, false, null, `ComposableSingletons$UsageReportScreenKt`.lambda_2, composer, 196608)
    }
}
