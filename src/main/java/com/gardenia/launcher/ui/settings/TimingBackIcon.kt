package com.gardenia.launcher.ui.settings

import androidx.compose.runtime.Composable

/**
 * Wraps BackIcon so it can be passed as a composable lambda.
 */
private class TimingBackIcon(
    private val onBack: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BackIcon(onBack)
    }
}
