/*
 * Shows the sanitize description, switching to an inactive warning in the theme's error color when
 * sanitizing is on but notification access is not RUNNING.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.gardenia.launcher.R
import com.gardenia.launcher.util.NotificationListenerHelper

class SanitizeDescription(
    private val sanitizeOn: Boolean,
    private val notifAccessStatus: NotificationListenerHelper.Status
) {
    @Composable
    operator fun invoke() {
        // Any status other than RUNNING counts here, so sanitizeOn true with a stopped or missing
        // listener gives inactive. When sanitizeOn is false, the status is ignored.
        val inactive = sanitizeOn && notifAccessStatus != NotificationListenerHelper.Status.RUNNING
        Text(
            text = when {
                inactive -> stringResource(R.string.settings_sanitize_inactive)
                else -> stringResource(R.string.settings_sanitize_desc)
            },
            color = when {
                inactive -> MaterialTheme.colorScheme.error
                else -> Color.Unspecified
            }
        )
    }
}
