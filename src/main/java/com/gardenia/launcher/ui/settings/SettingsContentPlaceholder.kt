/* Placeholder (issue 4) until issue 7 joins SettingsActivity to SettingsActivityContent.kt: delete on that merge. */
package com.gardenia.launcher.ui.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardenia.launcher.R

@Composable
fun SettingsActivityContent(settingsActivity: SettingsActivity, initialPackageName: String?, initialPage: SettingsPage) {
    Text(stringResource(R.string.settings_title))
}
