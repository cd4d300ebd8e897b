/* Placeholder (issue 4): the entry point with the fields the DI component injects; issue 11 gives it its behaviour. */
package com.gardenia.launcher.service.notification

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.data.repository.AppConfigRepository
import com.gardenia.launcher.util.ContactNameCache
import javax.inject.Inject

class DefangNotificationListenerService : Hilt_DefangNotificationListenerService() {
    @Inject lateinit var appConfigRepo: AppConfigRepository
    @Inject lateinit var prefs: PreferencesDataStore
    @Inject lateinit var summaryPoster: NotificationSummaryPoster
    @Inject lateinit var contactNames: ContactNameCache

    companion object {
        fun isConnected(): Boolean = false
    }
}
