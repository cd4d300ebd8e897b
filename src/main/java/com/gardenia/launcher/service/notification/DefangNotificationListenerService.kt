package com.gardenia.launcher.service.notification

import android.app.Notification
import android.service.notification.StatusBarNotification
import androidx.annotation.VisibleForTesting
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.data.repository.AppConfigRepository
import com.gardenia.launcher.domain.model.AppTier
import com.gardenia.launcher.util.ContactNameCache
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * While sanitizing is on, holds back the notifications of watched apps: each is removed from the
 * shade and counted per app, for [BatchDeliveryReceiver] to summarise at the next batch window.
 * With contact bypass on, a message whose sender is a known contact goes through.
 */
@AndroidEntryPoint
class DefangNotificationListenerService : Hilt_DefangNotificationListenerService() {
    @Inject lateinit var appConfigRepo: AppConfigRepository
    @Inject lateinit var prefs: PreferencesDataStore
    @Inject lateinit var summaryPoster: NotificationSummaryPoster
    @Inject lateinit var contactNames: ContactNameCache

    @VisibleForTesting
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onListenerConnected() {
        connected = true
    }

    override fun onListenerDisconnected() {
        connected = false
    }

    override fun onDestroy() {
        connected = false
        scope.cancel()
        super.onDestroy()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // Our own summary and notifications the user cannot dismiss are never held.
        if (sbn.packageName == packageName || !sbn.isClearable) return
        scope.launch { holdIfWatched(sbn) }
    }

    private suspend fun holdIfWatched(sbn: StatusBarNotification) {
        if (!prefs.notificationSanitizeEnabled.first()) return
        if (appConfigRepo.getConfig(sbn.packageName)?.tier != AppTier.WATCHED) return
        val sender = sbn.notification.extras.getCharSequence(Notification.EXTRA_TITLE)
        if (prefs.notificationContactBypass.first() && contactNames.isKnownContact(sender)) return
        cancelNotification(sbn.key)
        // A group's summary goes with its messages but is not a message of its own.
        if (sbn.notification.flags and Notification.FLAG_GROUP_SUMMARY != 0) return
        countsLock.withLock {
            val counts = prefs.suppressedCounts.first()
            prefs.setSuppressedCounts(counts + (sbn.packageName to (counts[sbn.packageName] ?: 0) + 1))
        }
    }

    companion object {
        @Volatile private var connected = false

        /** Guards the read-modify-write of the saved counts between this service and the receiver. */
        internal val countsLock = Mutex()

        fun isConnected(): Boolean = connected
    }
}
