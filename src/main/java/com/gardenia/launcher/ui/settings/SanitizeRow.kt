/*
 * Renders the sanitize settings row. The why button puts sanitizeWhy into the shared whyDialog
 * state, and the switch mirrors sanitizeOn and forwards toggles to onSanitizeChange. Unlike
 * GrayscaleRow, the switch is always shown.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment

class SanitizeRow(
    private val sanitizeWhy: Pair<String, String>,
    private val sanitizeOn: Boolean,
    private val onSanitizeChange: (Boolean) -> Unit,
    private val whyDialog: MutableState<Pair<String, String>?>
) {

    @Composable
    operator fun invoke() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            WhyButton { whyDialog.value = sanitizeWhy }
            Switch(checked = sanitizeOn, onCheckedChange = onSanitizeChange)
        }
    }
}
