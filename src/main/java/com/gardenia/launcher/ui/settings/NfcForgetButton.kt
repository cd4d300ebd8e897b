/*
 * Renders a text button showing the NFC forget string from resources. Tapping it calls the
 * onForgetNfcTag callback given at construction.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardenia.launcher.R

internal class NfcForgetButton(
    private val onForgetNfcTag: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        TextButton(onClick = onForgetNfcTag, content = { Text(stringResource(R.string.settings_nfc_forget)) })
    }
}
