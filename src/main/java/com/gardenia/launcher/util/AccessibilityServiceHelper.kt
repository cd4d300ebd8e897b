/*
 * Everything rests on the secure setting that lists enabled accessibility services as
 * colon-separated component names. isEnabled parses it and looks for this app's service.
 * tryEnableSelf checks the permission and current state on the caller's thread, copies the list,
 * and hands the write to a background thread, so its true means the write was started, not that it
 * finished. syncServiceState reruns that path whenever the service is missing.
 */
package com.gardenia.launcher.util

import android.Manifest
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import com.gardenia.launcher.service.accessibility.DefangAccessibilityService
import kotlin.concurrent.thread

/**
 * Whether the gate's accessibility service is on, and turning it on: by itself where the app holds
 * WRITE_SECURE_SETTINGS (granted with adb), else through the system's accessibility page.
 */
object AccessibilityServiceHelper {
    private fun component(ctx: Context) = ComponentName(ctx, DefangAccessibilityService::class.java)

    /**
     * A null setting becomes an empty list, and blank pieces from leading, trailing or doubled
     * colons are dropped.
     */
    private fun enabledServices(ctx: Context): List<String> =
        Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            .orEmpty().split(':').filter { it.isNotBlank() }

    fun isEnabled(ctx: Context): Boolean {
        val self = component(ctx)
        // Entries are compared as parsed ComponentNames, so the short ".Class" form and the full
        // class name of the same service both match.
        return enabledServices(ctx).any { ComponentName.unflattenFromString(it) == self }
    }

    fun openAccessibilitySettings(ctx: Context) {
        ctx.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Adds the service to the enabled ones in the background; false without the permission. */
    fun tryEnableSelf(ctx: Context): Boolean {
        if (ctx.checkSelfPermission(Manifest.permission.WRITE_SECURE_SETTINGS) != PackageManager.PERMISSION_GRANTED) return false
        if (isEnabled(ctx)) return true
        val resolver = ctx.contentResolver
        // The resolver and a copy of the list are taken here, on the calling thread, so the
        // background thread only writes.
        val services = ArrayList(enabledServices(ctx))
        val self = component(ctx).flattenToString()
        thread(name = "a11y-enable") { writeServiceSetting(resolver, services, self) }
        return true
    }

    /** Writes [services] plus [self] as the enabled accessibility services and turns accessibility on. */
    fun writeServiceSetting(resolver: ContentResolver, services: ArrayList<String>, self: String) {
        // tryEnableSelf gets here only after isEnabled returned false, so self is not already in
        // the list it appends to.
        services.add(self)
        Settings.Secure.putString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, services.joinToString(":"))
        // The master accessibility flag is set too, so the list takes effect even when
        // accessibility was off.
        Settings.Secure.putInt(resolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
    }

    /** Puts the service back on where the app may do so and the system dropped it (after an update or a crash). */
    fun syncServiceState(ctx: Context) {
        if (!isEnabled(ctx)) tryEnableSelf(ctx)
    }
}
