/*
 * Hosts the launcher's settings screen in Compose, picking its starting page from intent extras.
 * Notification-listener and contacts-permission states are held in Compose state, so the UI
 * recomposes when they change. They are refreshed on every resume, after a permission result and
 * 1.5 s after opening listener settings. The activity passes itself to SettingsActivityContent,
 * giving the composed content access to these fields and methods.
 */
package com.gardenia.launcher.ui.settings

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.gardenia.launcher.ui.theme.DefangTheme
import com.gardenia.launcher.util.ContactNameCache
import com.gardenia.launcher.util.NotificationListenerHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    companion object {
        /**
         * A non-null package name in this extra opens the Apps page focused on that package.
         */
        const val EXTRA_OPEN_APP_SETUP = "open_app_setup"
        const val EXTRA_OPEN_USAGE = "open_usage"
    }

    val globalVm: GlobalSettingsViewModel by viewModels()

    /** Live notification-listener access state. */
    var notifAccessStatus by mutableStateOf(NotificationListenerHelper.Status.RUNNING)
        private set

    /** Live READ_CONTACTS grant state. */
    var hasContactsPermission by mutableStateOf(false)
        private set

    private fun refreshNotifAccessStatus() {
        notifAccessStatus = NotificationListenerHelper.status(this)
    }

    /** Hands off to the listener settings, then re-checks access after a short delay. */
    fun requestNotificationAccess() {
        NotificationListenerHelper.ensureEnabled(this)
        // The 1500 ms check runs on the UI thread; onResume also refreshes the status when the
        // activity returns.
        window.decorView.postDelayed({ refreshNotifAccessStatus() }, 1500)
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    val contactsPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { hasContactsPermission = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val initialPackageName = intent.getStringExtra(EXTRA_OPEN_APP_SETUP)
        // Pick the page to open from the intent extras.
        val initialPage = when {
            initialPackageName != null ->
                SettingsPage.Apps
            intent.getBooleanExtra(EXTRA_OPEN_USAGE, false) ->
                SettingsPage.Usage
            else ->
                SettingsPage.Menu
        }

        setContent {
            DefangTheme {
                SettingsActivityContent(
                    activity = this,
                    focusPackage = initialPackageName,
                    initialPage = initialPage
                ).SettingsContent()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshNotifAccessStatus()
        // Re-read on each resume because the grant can change in system settings.
        hasContactsPermission = ContactNameCache.hasPermission(this)
    }
}
