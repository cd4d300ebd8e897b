/*
 * Chooses the NFC tag button's label: the change text when a tag UID is present, otherwise the
 * register text.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardenia.launcher.R

internal class NfcTagButtonLabel(
    private val nfcTagUid: String?,
) {
    @Composable
    operator fun invoke() {
        Text(if (nfcTagUid != null) stringResource(R.string.settings_nfc_change) else stringResource(R.string.settings_nfc_register))
    }
}
