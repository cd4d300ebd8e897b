package com.gardenia.launcher.util

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

/**
 * Lightweight helper that launches the system Usage Access settings screen
 * when the user has not yet granted [android.Manifest.permission#PACKAGE_USAGE_STATS].
 */
object UsageStatsHelper {
    fun isEnabled(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // unsafeCheckOpNoThrow exists from API 29 (Q), where checkOpNoThrow is deprecated. Older
        // releases use the deprecated call, so the check works on every supported level.
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOps.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(),
                context.packageName,
            )
        } else {
            @Suppress("DEPRECATION")
            appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(),
                context.packageName,
            )
        }
        // Every mode other than MODE_ALLOWED counts as not granted, including MODE_DEFAULT and
        // MODE_IGNORED.
        return mode == AppOpsManager.MODE_ALLOWED
    }

    fun openUsageAccessSettings(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context, such as an
        // Application or Service.
        context.startActivity(
            Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }

    /** Ensure Usage Access is enabled; opens settings if not. Returns true if already granted. */
    fun ensureEnabled(context: Context): Boolean {
        if (isEnabled(context)) return true
        // The grant happens later in Settings, so callers must check again when the user returns.
        openUsageAccessSettings(context)
        return false
    }
}
