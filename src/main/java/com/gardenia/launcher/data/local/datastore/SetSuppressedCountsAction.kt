/*
 * Writes a map of counts into KEY_SUPPRESSED_COUNTS as one newline-joined string, replacing any
 * earlier value.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetSuppressedCountsAction(private val store: PreferencesDataStore, private val counts: Map<String, Int>) {
    /**
     * Example: a=2 and b=5 become "a=2\nb=5". An empty map stores an empty string instead of
     * removing the key.
     */
    suspend fun invoke(prefs: MutablePreferences) {
        // Stored as one "key=value" pair per line
        prefs[store.KEY_SUPPRESSED_COUNTS] = counts.entries.joinToString("\n") { "${it.key}=${it.value}" }
    }
}
