/* Placeholder (issue 4): the constructor the DI component calls; issue 11 gives it its behaviour. */
package com.gardenia.launcher.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContactNameCache @Inject constructor(private val context: Context) {
    companion object {
        fun hasPermission(context: Context): Boolean =
            context.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
    }
}
