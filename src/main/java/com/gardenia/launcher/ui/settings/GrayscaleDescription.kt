/*
 * Shows the grayscale setup prompt while grayscaleSetupNeeded is true, and the ordinary grayscale
 * description otherwise.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardenia.launcher.R

class GrayscaleDescription(
    private val grayscaleSetupNeeded: Boolean
) {
    @Composable
    operator fun invoke() {
        Text(
            when {
                // GrayscaleRow hides its switch when it is given this same flag as true.
                grayscaleSetupNeeded -> stringResource(R.string.settings_grayscale_setup)
                else -> stringResource(R.string.settings_grayscale_desc)
            }
        )
    }
}
