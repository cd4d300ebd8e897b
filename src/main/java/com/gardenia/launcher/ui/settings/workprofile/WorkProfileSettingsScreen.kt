/*
 * A stateless settings page with a description, one switch row for whether work-profile apps show,
 * and a dimmed note when no work profile was found. All values come in as parameters and every
 * change goes out through the callbacks, so the caller owns the stored value and must recompose
 * with the new one for the switch to move.
 */
package com.gardenia.launcher.ui.settings.workprofile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardenia.launcher.R
import com.gardenia.launcher.ui.settings.BackIcon
import com.gardenia.launcher.ui.settings.SettingsPageScaffold

/** Whether work-profile apps show in the drawer; says so when the device has no work profile. */
@Composable
fun WorkProfileSettingsScreen(
    workProfileEnabled: Boolean,
    workProfileNotDetected: Boolean,
    onSetWorkProfileEnabled: (Boolean) -> Unit,
    onBack: () -> Unit,
) {
    // The scaffold's inner padding is applied before the 16dp page margin, so content clears the
    // top bar.
    SettingsPageScaffold(stringResource(R.string.settings_workprofile_title), { BackIcon(onBack) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            Text(stringResource(R.string.settings_workprofile_screen_desc), style = MaterialTheme.typography.bodyMedium)
            // The whole row is the toggle target, so a tap anywhere on it, label included, calls
            // onSetWorkProfileEnabled with the negated value.
            Row(
                Modifier.fillMaxWidth().toggleable(workProfileEnabled, onValueChange = onSetWorkProfileEnabled).padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(R.string.settings_workprofile_toggle), Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                // onCheckedChange is null, so the Switch only mirrors workProfileEnabled and a tap
                // on it reaches the row's handler once, not twice.
                Switch(checked = workProfileEnabled, onCheckedChange = null)
            }
            // The toggle stays usable when no work profile is detected; only this hint, at 60%
            // onSurface opacity, is added.
            if (workProfileNotDetected) {
                Text(
                    stringResource(R.string.settings_workprofile_not_detected),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
