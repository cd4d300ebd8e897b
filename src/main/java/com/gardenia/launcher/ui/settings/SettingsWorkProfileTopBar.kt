package com.gardenia.launcher.ui.settings

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/**
 * Top app bar showing the work profile title.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal val SettingsWorkProfileTopBar: @Composable () -> Unit = {
    TopAppBar(
        title = SettingsWorkProfileTitleText
    )
}
