/*
 * isKnownContact trims and lowercases the given name and looks it up in a set of contact display
 * names normalised the same way. The set is reloaded from the contacts provider on demand, at most
 * once per five minutes, under the instance lock. A contact added in the meantime is found only
 * after the set expires.
 */
package com.gardenia.launcher.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.SystemClock
import android.provider.ContactsContract
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Display names of the user's contacts, read from the contacts provider and kept for a few
 * minutes, so the notification listener can let a known sender's message through.
 */
@Singleton
class ContactNameCache @Inject constructor(private val context: Context) {

    private var names: Set<String> = emptySet()
    private var loadedAt = 0L

    /** Whether [name] is the display name of a contact; always false without READ_CONTACTS. */
    @Synchronized
    fun isKnownContact(name: CharSequence?): Boolean {
        // Example: "  Ana " and "ANA" both become "ana"; a null or blank name gives an empty key
        // and false without a provider query.
        val key = name?.toString()?.trim()?.lowercase().orEmpty()
        if (key.isEmpty() || !hasPermission(context)) return false
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime is monotonic, so wall-clock changes neither stall nor force a reload;
        // loadedAt 0 marks the first call.
        if (loadedAt == 0L || now - loadedAt > MAX_AGE_MS) {
            names = load()
            loadedAt = now
        }
        return key in names
    }

    private fun load(): Set<String> {
        val column = ContactsContract.Contacts.DISPLAY_NAME_PRIMARY
        val cursor = context.contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI, arrayOf(column), null, null, null
        ) ?: return emptySet()
        return cursor.use {
            buildSet {
                while (it.moveToNext()) it.getString(0)?.trim()?.lowercase()?.let(::add)
            }
        }
    }

    companion object {
        private const val MAX_AGE_MS = 5 * 60_000L

        fun hasPermission(context: Context): Boolean =
            context.checkSelfPermission(Manifest.permission.READ_CONTACTS) ==
                PackageManager.PERMISSION_GRANTED
    }
}
