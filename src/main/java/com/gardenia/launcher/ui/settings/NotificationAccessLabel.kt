/*
 * Shows text describing the notification listener's access state, mapping each status to its own
 * string resource.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.gardenia.launcher.R
import com.gardenia.launcher.util.NotificationListenerHelper

internal class NotificationAccessLabel(
    private val notifAccessStatus: NotificationListenerHelper.Status,
) {
    @Composable
    operator fun invoke() {
        // The when must be exhaustive, so any new Status constant fails to compile until it gets a
        // branch. NOT_GRANTED shows the description text.
        val labelRes = when (notifAccessStatus) {
            NotificationListenerHelper.Status.RUNNING -> R.string.settings_notification_access_running
            NotificationListenerHelper.Status.NOT_RUNNING -> R.string.settings_notification_access_not_running
            NotificationListenerHelper.Status.NOT_GRANTED -> R.string.settings_notification_access_desc
        }
        Text(stringResource(labelRes))
    }
}
