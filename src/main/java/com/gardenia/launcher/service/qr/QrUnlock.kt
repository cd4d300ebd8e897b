/*
 * Holds the intent extra that switches the QR screen to registration, and reports whether the
 * device has any camera, whether front, back or external.
 */
package com.gardenia.launcher.service.qr

import android.content.Context
import android.content.pm.PackageManager
import com.gardenia.launcher.service.UnlockHandOff

/** The camera check and the gate's hand-off to [QrUnlockActivity]. */
object QrUnlock : UnlockHandOff() {
    /** Extra read by [QrUnlockActivity]: [MODE_REGISTER] registers a code, anything else unlocks. */
    const val EXTRA_MODE = "com.gardenia.launcher.qr.MODE"
    const val MODE_REGISTER = "register"

    fun hasCamera(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
}
