/*
 * all merges the five built-in string arrays with the user's custom tasks, read once per call from
 * preferences, and shuffles the result on every call. next takes the first shuffled prompt that
 * differs from the one it returned last. Because that memory is in-process, a repeat is avoided
 * between consecutive calls but not across a restart.
 */
package com.gardenia.launcher.util

import android.content.Context
import com.gardenia.launcher.R
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

/** Offline ideas for the gate and the end card: the built-in prompts and the user's own tasks. */
@Singleton
class OfflinePromptSelector @Inject constructor(
    @ApplicationContext private val context: Context,
    private val prefs: PreferencesDataStore,
) {
    /**
     * One value shared by every caller of this singleton; equal texts count as the same prompt
     * even when one is a custom task.
     */
    private var last: String? = null

    /** Every prompt, in random order. */
    suspend fun all(): List<String> = (ARRAYS.flatMap { context.resources.getStringArray(it).asList() } +
        prefs.customTasks.first()).shuffled()

    /** One prompt, not the one given last time. */
    suspend fun next(): String = all().first { it != last }.also { last = it }

    private companion object {
        val ARRAYS = intArrayOf(R.array.offline_prompts_creative, R.array.offline_prompts_movement,
            R.array.offline_prompts_sensory, R.array.offline_prompts_social, R.array.offline_prompts_space)
    }
}
