/* Placeholder (issue 4): the constructor the DI component calls; issue 11 gives it its behaviour. */
package com.gardenia.launcher.service.notification

import android.content.Context
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BatchWindowScheduler @Inject constructor(private val context: Context, private val prefs: PreferencesDataStore) {
    suspend fun rescheduleFromPrefs() {}
}
