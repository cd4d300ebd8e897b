/*
 * Renders the grayscale settings row. The why button stores grayscaleWhy in the shared whyDialog
 * state, and the switch is bound to grayscaleOn and forwards toggles to onGrayscaleChange.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment

class GrayscaleRow(
    private val grayscaleWhy: Pair<String, String>,
    private val grayscaleSetupNeeded: Boolean,
    private val grayscaleOn: Boolean,
    private val onGrayscaleChange: (Boolean) -> Unit,
    private val whyDialog: MutableState<Pair<String, String>?>
) {

    @Composable
    operator fun invoke() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The why button stays visible even while setup is needed, so the explanation can
            // always be opened.
            WhyButton { whyDialog.value = grayscaleWhy }
            // The switch is hidden until grayscale has been set up.
            if (!grayscaleSetupNeeded) {
                Switch(checked = grayscaleOn, onCheckedChange = onGrayscaleChange)
            }
        }
    }
}
