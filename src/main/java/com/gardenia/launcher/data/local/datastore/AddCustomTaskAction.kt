package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class AddCustomTaskAction(private val store: PreferencesDataStore, private val task: String) {
    suspend fun invoke(prefs: MutablePreferences) {
        val tasks = (prefs[store.KEY_CUSTOM_TASKS] ?: "").lineSequence().filter(NotBlankTaskFilter).toMutableList()
        // Tasks are stored one per line, so line breaks of any kind inside a task are flattened
        val cleaned = task.lines().joinToString(" ").trim()
        // Empty input or an exact duplicate leaves the stored string unchanged; existing tasks
        // keep their order and the new one goes last.
        if (cleaned.isNotEmpty() && !tasks.contains(cleaned)) {
            tasks.add(cleaned)
            prefs[store.KEY_CUSTOM_TASKS] = tasks.joinToString("\n")
        }
    }
}
