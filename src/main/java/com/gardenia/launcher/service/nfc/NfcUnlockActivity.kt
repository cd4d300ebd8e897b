/* Placeholder (issue 4): the entry point with the fields the DI component injects; issue 10 gives it its behaviour. */
package com.gardenia.launcher.service.nfc

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import javax.inject.Inject

class NfcUnlockActivity : Hilt_NfcUnlockActivity() {
    @Inject lateinit var prefs: PreferencesDataStore
}
