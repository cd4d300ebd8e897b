/*
 * Defines a composable lambda that shows the localized work profile description text, for use as
 * slot content.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardenia.launcher.R

internal val SettingsWorkProfileDescText: @Composable () -> Unit = {
    Text(stringResource(R.string.settings_workprofile_desc))
}
