/*
 * Defines a composable lambda that draws a faded outlined info icon.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardenia.launcher.R

/**
 * The tint is onSurface at half opacity, so it follows the current color scheme but stays muted.
 */
internal val SettingsInfoIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Info,
        contentDescription = stringResource(R.string.settings_why),
        tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
    )
}
