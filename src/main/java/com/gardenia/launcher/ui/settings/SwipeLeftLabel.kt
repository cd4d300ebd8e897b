/*
 * Shows the left swipe label, or the swipe-off string when swipeLeftLabel is null. An empty string
 * is shown as it is.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardenia.launcher.R

class SwipeLeftLabel(
    private val swipeLeftLabel: String?
) {
    @Composable
    operator fun invoke() {
        Text(swipeLeftLabel ?: stringResource(R.string.settings_swipe_off))
    }
}
