/*
 * Shows the Apps settings page: a shared settings scaffold with a back icon wired to onBack,
 * holding a subtitle above the app tier list.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardenia.launcher.R
import com.gardenia.launcher.ui.settings.apptier.AppTierScreen

/** The Apps page: how each app is treated, focused on [focusPackage] when one is given. */
@Composable
fun AppTierSettingsScreen(focusPackage: String?, onBack: () -> Unit) {
    // The scaffold's inner padding goes to the Column, which keeps the subtitle and the list clear
    // of the top bar.
    SettingsPageScaffold(stringResource(R.string.tier_config_title), { appTierSettingsBackIcon(onBack) }) { padding ->
        Column(Modifier.padding(padding)) {
            Text(stringResource(R.string.tier_config_subtitle), Modifier.padding(horizontal = 16.dp))
            AppTierScreen(focusPackage)
        }
    }
}
