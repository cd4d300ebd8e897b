/*
 * Lays out one NFC settings row with an explanation button and a switch. The caller owns the
 * enabled flag: the switch only reports toggles through onNfcEnabledChange.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class NfcSettingsRow(
    private val nfcWhy: Pair<Int, Int>,
    private val nfcTagUid: String?,
    private val nfcEnabled: Boolean,
    private val onNfcEnabledChange: (Boolean) -> Unit,
    private val whyDialog: MutableState<Pair<Int, Int>?>,
) {
    @Composable
    operator fun invoke() {
        Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            // Shows the explanation dialog for the NFC setting
            WhyButton(remember(nfcWhy) { { whyDialog.value = nfcWhy } })
            // With a null nfcTagUid the switch is disabled and cannot be toggled.
            Switch(
                checked = nfcEnabled,
                onCheckedChange = onNfcEnabledChange,
                enabled = nfcTagUid != null,
                thumbContent = null,
            )
        }
    }
}
