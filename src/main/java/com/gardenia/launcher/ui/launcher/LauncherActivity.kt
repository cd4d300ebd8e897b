/* Placeholder (issue 4): the entry point with the fields the DI component injects; issue 5 gives it its behaviour. */
package com.gardenia.launcher.ui.launcher

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.util.GatePermissionPolicy
import javax.inject.Inject

class LauncherActivity : Hilt_LauncherActivity() {
    @Inject lateinit var prefs: PreferencesDataStore
    @Inject lateinit var gatePermissionPolicy: GatePermissionPolicy
}
