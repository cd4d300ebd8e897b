/*
 * Shows the second element returned by homeModeStrings() for the given home screen mode.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.gardenia.launcher.domain.model.HomeScreenMode

class HomeModeLabel(
    private val homeMode: HomeScreenMode
) {
    @Composable
    operator fun invoke() {
        Text(homeMode.homeModeStrings().second)
    }
}
