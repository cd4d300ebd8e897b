/*
 * Application class that Hilt injects. On each process start it launches two background
 * coroutines: one applies session retention, and the other reschedules batched delivery and then
 * may restart the notification listener.
 */
package com.gardenia.launcher

import android.app.Application
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.data.repository.SessionRepository
import com.gardenia.launcher.service.notification.BatchWindowScheduler
import com.gardenia.launcher.util.NotificationListenerHelper
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

@HiltAndroidApp
class DefangApplication : Hilt_DefangApplication() {

    @Inject lateinit var sessionRepo: SessionRepository
    @Inject lateinit var prefs: PreferencesDataStore
    @Inject lateinit var batchWindowScheduler: BatchWindowScheduler

    /**
     * SupervisorJob keeps a failure in one launched job from cancelling the other, and the IO
     * dispatcher keeps disk work off the main thread.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        // Hilt fills the lateinit fields during super.onCreate, so it must run before they are
        // read.
        super.onCreate()
        appScope.launch { sessionRepo.applyRetention() }

        // On every process start, reschedule batched delivery from the saved
        // preferences and restart the notification listener if sanitizing
        // is enabled.
        appScope.launch {
            batchWindowScheduler.rescheduleFromPrefs()
            // first() suspends until the store emits its current value, so this check runs only
            // after rescheduling returns.
            if (prefs.notificationSanitizeEnabled.first()) {
                NotificationListenerHelper.ensureRunningSilently(this@DefangApplication)
            }
        }
    }
}
