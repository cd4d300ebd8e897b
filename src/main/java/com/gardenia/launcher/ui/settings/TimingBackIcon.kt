/*
 * Wraps BackIcon and passes the onBack callback to it unchanged.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.runtime.Composable

internal class TimingBackIcon(
    private val onBack: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        BackIcon(onBack)
    }
}
