/*
 * Handles a batch-window alarm off the main thread. It takes and resets the held counts under the
 * listener's lock, posts one summary from them, and then re-arms the alarms from the saved
 * windows.
 */
package com.gardenia.launcher.service.notification

import android.content.Context
import android.content.Intent
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/** At a batch window: posts the summary of what was held, clears the counts, sets the next alarm. */
@AndroidEntryPoint
class BatchDeliveryReceiver : Hilt_BatchDeliveryReceiver() {
    @Inject lateinit var prefs: PreferencesDataStore
    @Inject lateinit var summaryPoster: NotificationSummaryPoster
    @Inject lateinit var batchWindowScheduler: BatchWindowScheduler

    override fun onReceive(context: Context, intent: Intent) {
        // Injects the fields.
        super.onReceive(context, intent)
        // goAsync keeps the broadcast alive past onReceive; finish in finally releases it even if
        // a step throws.
        val pendingResult = goAsync()
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                // Read and clear happen under the listener's lock, so a count added in between is
                // not wiped.
                val counts = DefangNotificationListenerService.countsLock.withLock {
                    prefs.suppressedCounts.first().also { prefs.setSuppressedCounts(emptyMap()) }
                }
                summaryPoster.post(counts)
                // Re-arms both windows, since each alarm fires once.
                batchWindowScheduler.rescheduleFromPrefs()
            } finally {
                pendingResult.finish()
            }
        }
    }
}
