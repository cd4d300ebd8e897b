/*
 * Holds the watched-site list and the built-in adult list switch as state for a settings screen,
 * and passes user edits to the repository and preferences. Both flows are collected eagerly in
 * viewModelScope, so they hold values from construction on. Each write launches a coroutine and
 * returns at once, and its result reaches the screen only through those observed flows.
 */
package com.gardenia.launcher.ui.settings.sites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.data.repository.WatchedUrlRepository
import com.gardenia.launcher.domain.model.WatchedUrl
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class WatchedSitesViewModel(
    private val repo: WatchedUrlRepository,
    private val prefs: PreferencesDataStore,
) : ViewModel() {

    /**
     * Master switch for the built-in adult list. Starts as true until the preference is read.
     */
    val builtinAdultListEnabled: StateFlow<Boolean> =
        prefs.builtinAdultListEnabled.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            true,
        )

    /**
     * Until the repository first emits, this is an empty list, so empty can also mean not yet
     * loaded.
     */
    val sites: StateFlow<List<WatchedUrl>> = repo.observeAll()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun setBuiltinAdultListEnabled(on: Boolean) {
        viewModelScope.launch { prefs.setBuiltinAdultListEnabled(on) }
    }

    /** Adds a new entry from free-text input. Returns false if normalize failed. */
    fun add(raw: String, isAdult: Boolean): Boolean {
        // True only means the input normalized; the method returns before the launched upsert
        // runs, so a failed write still returned true.
        val pattern = WatchedUrl.normalize(raw) ?: return false
        viewModelScope.launch {
            repo.upsert(
                WatchedUrl(
                    pattern,
                    pattern,
                    isAdult,
                    true,
                    0L,
                ),
            )
        }
        return true
    }

    /**
     * Every edit below is keyed by the normalized pattern and launched without waiting.
     */
    fun setEnabled(pattern: String, enabled: Boolean) {
        viewModelScope.launch { repo.setEnabled(pattern, enabled) }
    }

    fun setAdult(pattern: String, isAdult: Boolean) {
        viewModelScope.launch { repo.setAdult(pattern, isAdult) }
    }

    fun remove(pattern: String) {
        viewModelScope.launch { repo.delete(pattern) }
    }
}
