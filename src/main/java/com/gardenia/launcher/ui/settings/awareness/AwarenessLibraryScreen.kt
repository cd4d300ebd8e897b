/*
 * Builds a read-only library of the tidbits for each content track by looking up string arrays by
 * name at run time. It shows them grouped under track headers, each with its source line when one
 * exists. The user's custom tasks, read from PreferencesDataStore, follow in their own section.
 */
package com.gardenia.launcher.ui.settings.awareness

import android.content.res.Resources
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardenia.launcher.R
import com.gardenia.launcher.ui.settings.BackIcon
import com.gardenia.launcher.ui.settings.SettingsPageScaffold
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.domain.model.ContentTrack

/**
 * Must hold a title for every ContentTrack value, because getValue below throws for a missing one.
 */
private val TRACK_TITLES = mapOf(
    ContentTrack.GENERAL to R.string.library_track_general,
    ContentTrack.SOCIAL to R.string.library_track_social,
    ContentTrack.ADULT to R.string.library_track_adult,
)

/**
 * Level arrays are probed for suffixes 0 through LEVELS - 1.
 */
private const val LEVELS = 12

/** A tidbit with its source line, if it has one. */
private data class Tidbit(val text: String, val source: String?)

/**
 * Every tidbit of a track: the base list with its sources (arrays tidbits_<track> and
 * tidbits_<track>_sources), then those of the levels 0 to 11 (tidbits_<track>_lvlN) not shown yet.
 */
private fun tidbits(resources: Resources, packageName: String, track: ContentTrack): List<Tidbit> {
    /**
     * getIdentifier returns 0 for a missing resource, so an absent array reads as an empty list
     * instead of failing.
     */
    fun array(name: String): List<String> =
        resources.getIdentifier(name, "array", packageName).takeIf { it != 0 }?.let { resources.getStringArray(it).toList() }.orEmpty()
    /**
     * The prefix comes from the enum name: SOCIAL gives tidbits_social.
     */
    val prefix = "tidbits_" + track.name.lowercase()
    val sources = array(prefix + "_sources")
    /**
     * Sources pair with texts by index. When the sources array is shorter, the remaining tidbits
     * get no source.
     */
    val base = array(prefix).mapIndexed { i, text -> Tidbit(text, sources.getOrNull(i)) }
    /**
     * Level texts keep first-seen order, lose duplicates across levels and drop any already in the
     * base list. With base a, b, level 0 b, c and level 1 c, d, the result is c, d.
     */
    val levels = (0 until LEVELS).flatMap { array(prefix + "_lvl" + it) }.distinct() - base.map { it.text }.toSet()
    return base + levels.map { Tidbit(it, null) }
}

/** The tidbits shown on the pause screen, by track, and the user's own tasks. */
@Composable
fun AwarenessLibraryScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // Built once per screen entry, in the declaration order of ContentTrack, which associateWith
    // keeps.
    val library = remember { ContentTrack.values().associateWith { tidbits(context.resources, context.packageName, it) } }
    val prefs = remember { PreferencesDataStore(context) }
    // Starts as an empty list, so the tasks section appears only after the first stored value
    // arrives.
    val tasks by prefs.customTasks.collectAsState(emptyList())
    SettingsPageScaffold(stringResource(R.string.settings_awareness_library), { BackIcon(onBack) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            library.forEach { (track, tidbits) ->
                Header(stringResource(TRACK_TITLES.getValue(track)))
                tidbits.forEach { tidbit ->
                    Column(Modifier.padding(vertical = 4.dp)) {
                        Text(tidbit.text, style = MaterialTheme.typography.bodyMedium)
                        if (tidbit.source != null) {
                            Text(tidbit.source, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
            if (tasks.isNotEmpty()) {
                Header(stringResource(R.string.library_tasks_header))
                tasks.forEach { Text(it, Modifier.padding(vertical = 4.dp), style = MaterialTheme.typography.bodyMedium) }
            }
        }
    }
}

@Composable
private fun Header(text: String) {
    // The top padding separates each section from the one above it.
    Text(text, Modifier.padding(top = 16.dp, bottom = 8.dp), style = MaterialTheme.typography.titleMedium)
}
