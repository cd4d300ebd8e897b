/*
 * Renders a settings row with a why button and a switch for the adaptive option. The why button
 * writes adaptiveWhy into the shared whyDialog state. The switch either raises the
 * showAdaptiveConfirm flag or reports false through onAdaptiveEnabledChange, so turning it on goes
 * through whatever watches that flag.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment

class AdaptiveToggleContent(
    private val adaptiveWhy: Pair<String, String>,
    private val adaptiveEnabled: Boolean,
    private val onAdaptiveEnabledChange: (Boolean) -> Unit,
    private val whyDialog: MutableState<Pair<String, String>?>,
    private val showAdaptiveConfirm: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            WhyButton { whyDialog.value = adaptiveWhy }
            Switch(
                checked = adaptiveEnabled,
                // Turning on asks for confirmation first; turning off applies at once.
                onCheckedChange = { enabled ->
                    if (enabled) {
                        // This only sets the flag. Because checked follows adaptiveEnabled, the
                        // switch stays off until a new value is passed in.
                        showAdaptiveConfirm.value = true
                    } else {
                        onAdaptiveEnabledChange(false)
                    }
                }
            )
        }
    }
}
