/*
 * Grayscale state lives in two secure settings, the daltonizer enabled flag and its mode, plus a
 * saved copy of that pair in PreferencesDataStore. enable stores the current pair before writing
 * monochromacy. disable restores the stored pair and resets the saved values to 0 and -1, so a
 * saved pair lasts one enable-disable cycle. isActive requires both the flag on and mode 0, which
 * keeps a second enable from overwriting the saved pair.
 */
package com.gardenia.launcher.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

/**
 * Turns the screen gray through the system's colour correction (daltonizer, monochrome), which
 * needs WRITE_SECURE_SETTINGS (granted with adb). [enable] saves the user's own colour-correction
 * settings first and [disable] puts them back; both do nothing while the setting is off.
 */
@Singleton
class GrayscaleController @Inject constructor(
    @ApplicationContext private val context: Context,
    private val prefs: PreferencesDataStore,
) {
    private val resolver get() = context.contentResolver

    fun hasPermission(): Boolean = context.checkSelfPermission(Manifest.permission.WRITE_SECURE_SETTINGS) ==
        PackageManager.PERMISSION_GRANTED

    /**
     * The mode default -1 stands for an unset mode, which disable turns back into a cleared
     * setting.
     */
    fun isActive(): Boolean = Settings.Secure.getInt(resolver, KEY_ENABLED, 0) == 1 &&
        Settings.Secure.getInt(resolver, KEY_MODE, -1) == MONOCHROMACY

    suspend fun enable() {
        if (!prefs.grayscaleEnabled.first() || !hasPermission() || isActive()) return
        prefs.setSavedDaltonizer(Settings.Secure.getInt(resolver, KEY_ENABLED, 0), Settings.Secure.getInt(resolver, KEY_MODE, -1))
        Settings.Secure.putInt(resolver, KEY_MODE, MONOCHROMACY)
        Settings.Secure.putInt(resolver, KEY_ENABLED, 1)
    }

    suspend fun disable() {
        // disable does not read the grayscaleEnabled preference, so grayscale still turns off
        // after the user switches the feature off.
        if (!hasPermission() || !isActive()) return
        val mode = prefs.savedDaltonizerMode.first()
        // A saved -1 means there was no mode before enable, so the setting is cleared with null
        // instead of storing -1.
        if (mode == -1) Settings.Secure.putString(resolver, KEY_MODE, null) else Settings.Secure.putInt(resolver, KEY_MODE, mode)
        Settings.Secure.putInt(resolver, KEY_ENABLED, prefs.savedDaltonizerEnabled.first())
        prefs.setSavedDaltonizer(0, -1)
    }

    private companion object {
        const val KEY_ENABLED = "accessibility_display_daltonizer_enabled"
        const val KEY_MODE = "accessibility_display_daltonizer"
        const val MONOCHROMACY = 0
    }
}
