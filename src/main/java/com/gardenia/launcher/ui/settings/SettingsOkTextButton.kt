/*
 * Defines the localized OK label as a composable lambda for button content slots.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardenia.launcher.R

/**
 * The RowScope receiver matches the content parameter type of Material buttons.
 */
internal val SettingsOkTextButton: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.action_ok))
}
