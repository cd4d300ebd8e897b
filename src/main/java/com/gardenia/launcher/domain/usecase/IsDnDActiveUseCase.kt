/*
 * Reads the notification manager's current interruption filter; any filter stricter than ALL
 * counts as active.
 */
package com.gardenia.launcher.domain.usecase

import android.app.NotificationManager
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Whether Do Not Disturb currently filters notifications. */
class IsDnDActiveUseCase @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * INTERRUPTION_FILTER_UNKNOWN is 0 and reads as inactive; priority, none and alarms all read
     * as active. The !! throws if the service is absent.
     */
    operator fun invoke(): Boolean = context.getSystemService(NotificationManager::class.java)!!
        .currentInterruptionFilter > NotificationManager.INTERRUPTION_FILTER_ALL
}
