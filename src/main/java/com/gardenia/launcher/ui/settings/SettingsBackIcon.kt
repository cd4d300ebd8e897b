/*
 * Defines a reusable composable lambda that draws a localized back arrow icon for settings
 * screens.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardenia.launcher.R

/**
 * The auto-mirrored arrow flips direction in right-to-left layouts.
 */
internal val SettingsBackIcon: @Composable () -> Unit = {
    Icon(
        Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.action_back)
    )
}
