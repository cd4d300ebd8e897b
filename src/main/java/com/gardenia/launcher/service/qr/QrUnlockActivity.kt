/* Placeholder (issue 4): the entry point with the fields the DI component injects; issue 10 gives it its behaviour. */
package com.gardenia.launcher.service.qr

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import javax.inject.Inject

class QrUnlockActivity : Hilt_QrUnlockActivity() {
    @Inject lateinit var prefs: PreferencesDataStore
}
