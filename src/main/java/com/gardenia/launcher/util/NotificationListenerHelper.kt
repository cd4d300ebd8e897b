package com.gardenia.launcher.util

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.service.notification.NotificationListenerService
import com.gardenia.launcher.service.notification.DefangNotificationListenerService

/**
 * Helpers for the app's dependency on Android's Notification Listener
 * system permission.
 *
 * 1. When access has not been granted, the OS Settings page is opened so
 *    the user can flip the toggle.
 * 2. When access is granted but the service is not connected, the system
 *    is asked to rebind it without involving the user.
 *
 * Status values:
 *
 *    Status              | Meaning
 *    --------------------|------------------------------------------
 *    RUNNING             | Access granted and the service is connected
 *    NOT_RUNNING         | Access granted but the service is not connected
 *    NOT_GRANTED         | Access not granted
 */
object NotificationListenerHelper {

    private fun component(context: Context): ComponentName =
        ComponentName(context, DefangNotificationListenerService::class.java)

    /**
     * Entry point the in-app toggle calls.
     *
     * - If the service is already connected → done, return true.
     * - If the listener is granted but the service isn't connected
     *   → ask the system to rebind silently and return true.
     * - If access is NOT granted → opens the OS settings page so
     *   the user can flip the toggle, return false.
     */
    fun ensureEnabled(context: Context): Boolean {
        // A connected service returns true before any grant check, so a connected listener never
        // opens Settings.
        if (DefangNotificationListenerService.isConnected()) return true

        // Listener is granted but service isn't connected →
        // ask the system to rebind (no Settings page).
        if (isEnabled(context)) {
            // Returning true means no user action is needed, not that the service is connected
            // yet. The rebind is best effort, and a later status() call may still report
            // NOT_RUNNING.
            requestRebind(context)
            return true
        }

        // Listener not granted → send the user to the Settings page.
        openNotificationAccessSettings(context)
        // False means the user was sent to Settings. Callers must re-check status when they
        // resume, because the grant happens outside this call.
        return false
    }

    /**
     * Re-connect the Notification Listener silently — no OS Settings
     * page. Does nothing if the service is already connected or access
     * has not been granted.
     */
    fun ensureRunningSilently(context: Context) {
        if (DefangNotificationListenerService.isConnected()) return
        if (isEnabled(context)) {
            requestRebind(context)
        }
    }

    /**
     * Whether the user has granted this app permission to read system
     * notifications. Uses the [NotificationManager] check on API 27+,
     * falling back to the Settings secure value on older versions.
     */
    fun isEnabled(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            val manager = context.getSystemService(NotificationManager::class.java)!!
            manager.isNotificationListenerAccessGranted(component(context))
        } else {
            @Suppress("DEPRECATION")
            val flat = Settings.Secure.getString(
                context.contentResolver,
                "enabled_notification_listeners"
            )
            if (flat == null) {
                false
            } else {
                val target = component(context).flattenToString()
                // The setting holds flattened component names joined by ':'. If the setting is
                // unset, the value is null and this branch is skipped.
                val entries = flat.split(':')
                entries.any { it.contains(target) }
            }
        }
    }

    /**
     * Open the system's "Notification access" settings page. On API 30+
     * we deep link directly to this app's toggle; older versions
     * fall back to the list of all listener apps.
     */
    fun openNotificationAccessSettings(context: Context) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent(Settings.ACTION_NOTIFICATION_LISTENER_DETAIL_SETTINGS).apply {
                // The API 30+ detail page takes the flattened component name so it can open this
                // app's own toggle.
                putExtra(
                    Settings.EXTRA_NOTIFICATION_LISTENER_COMPONENT_NAME,
                    component(context).flattenToString()
                )
            }
        } else {
            Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        }
        // NEW_TASK is needed because the context may not be an Activity, for example an
        // application or service context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Ask the system to rebind a listener service that was already
     * granted.
     */
    fun requestRebind(context: Context) {
        // Any RuntimeException is swallowed, so callers get no signal about whether the rebind was
        // accepted.
        try {
            @Suppress("DEPRECATION")
            NotificationListenerService.requestRebind(component(context))
        } catch (_: RuntimeException) {
            // Ignored — rebinding is best effort.
        }
    }

    /**
     * Combined status for settings/onboarding UIs.
     */
    fun status(context: Context): Status {
        // The grant is checked first, so revoked access reads as NOT_GRANTED even while
        // isConnected() still reports true.
        if (!isEnabled(context)) return Status.NOT_GRANTED
        return if (DefangNotificationListenerService.isConnected()) {
            Status.RUNNING
        } else {
            Status.NOT_RUNNING
        }
    }

    enum class Status { RUNNING, NOT_RUNNING, NOT_GRANTED }
}
