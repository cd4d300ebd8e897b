/*
 * Stores or clears the package under KEY_SWIPE_RIGHT_PKG in the MutablePreferences handed in by
 * the caller.
 */
package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetSwipeRightPackageAction(private val pkg: String?, private val store: PreferencesDataStore) {
    suspend fun invoke(prefs: MutablePreferences) {
        // Null removes the key, so readers see it as absent instead of as an empty string.
        if (pkg == null) {
            prefs.remove(store.KEY_SWIPE_RIGHT_PKG)
        } else {
            prefs[store.KEY_SWIPE_RIGHT_PKG] = pkg
        }
    }
}
