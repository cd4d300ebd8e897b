/*
 * Lays out three settings pages (timing, app drawer letter rail, custom tasks) on one shared
 * scaffold with a top bar. No page stores settings of its own. Each renders the values it is given
 * and reports every change through a callback, so the caller owns storage and recomposes the page
 * with the new values. The only local state is the text typed into the task field. PageScope and
 * PageNote give every page the same padding and text styles for its intro line and its notes.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardenia.launcher.R
import kotlin.math.roundToInt

/** A settings page: top bar with title and back icon around [content]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SettingsPageScaffold(title: String, backIcon: @Composable () -> Unit, content: @Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit) {
    // The content lambda receives the scaffold's inner padding, and each page must apply it or its
    // first row sits under the top bar.
    Scaffold(topBar = { TopAppBar(title = { Text(title) }, navigationIcon = backIcon) }, content = content)
}

/** Default wait, session limit and cooldown; each change is applied to every watched app. */
@Composable
fun TimingSettingsScreen(
    gateDelay: Int,
    sessionLimit: Int,
    cooldown: Int,
    onSetGateDelay: (Int) -> Unit,
    onSetSessionLimit: (Int) -> Unit,
    onSetCooldown: (Int) -> Unit,
    onBack: () -> Unit,
) {
    // TimingBackIcon(onBack) yields a composable lambda, which the trailing () invokes inside the
    // navigation icon slot.
    SettingsPageScaffold(stringResource(R.string.settings_timing_title), { TimingBackIcon(onBack)() }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
            PageScope(stringResource(R.string.settings_timing_scope))
            // The slider reports floats, and roundToInt turns them into whole seconds, so 29.6
            // becomes 30. Read as slider steps (stops between the ends), 11 steps over 0 to 60
            // gives 13 positions, 5 seconds apart.
            SettingSlider(stringResource(R.string.settings_gate_delay), stringResource(R.string.unit_seconds, gateDelay), gateDelay,
                { onSetGateDelay(it.roundToInt()) }, 0f..60f, 11)
            PageNote(stringResource(R.string.settings_session_limit_desc))
            // Uses the same rounding. Ten steps over 5 to 60 gives 12 positions, 5 minutes apart,
            // with 5 as the lowest.
            SettingSlider(stringResource(R.string.settings_session_limit), stringResource(R.string.unit_minutes, sessionLimit), sessionLimit,
                { onSetSessionLimit(it.roundToInt()) }, 5f..60f, 10)
            PageNote(stringResource(R.string.settings_cooldown_desc))
            // Twenty-three steps over 0 to 120 gives 25 positions, again 5 minutes apart.
            SettingSlider(stringResource(R.string.settings_cooldown), stringResource(R.string.unit_minutes, cooldown), cooldown,
                { onSetCooldown(it.roundToInt()) }, 0f..120f, 23)
        }
    }
}

/** Letter rail size and offset of the app drawer. */
@Composable
fun AppDrawerSettingsScreen(
    letterRailScale: Float,
    letterRailXOffsetDp: Int,
    onSetLetterRailScale: (Float) -> Unit,
    onSetLetterRailXOffsetDp: (Int) -> Unit,
    onBack: () -> Unit,
) {
    SettingsPageScaffold(stringResource(R.string.settings_appdrawer_title), { appDrawerSettingsBackIcon(onBack) }) { padding ->
        appDrawerSettingsContent(letterRailScale, onSetLetterRailScale, letterRailXOffsetDp, onSetLetterRailXOffsetDp, padding)
    }
}

/** The user's own offline tasks: add through the field, remove per row. */
@Composable
fun CustomTasksScreen(
    tasks: List<String>,
    onAddTask: (String) -> Unit,
    onRemoveTask: (String) -> Unit,
    onBack: () -> Unit,
) {
    // Remembered above the scaffold so the typed text survives recompositions. It is emptied only
    // after a tap on Add.
    val input = remember { mutableStateOf("") }
    SettingsPageScaffold(stringResource(R.string.settings_tasks_title), { customTasksBackIcon(onBack) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(input.value, { input.value = it }, Modifier.weight(1f), placeholder = { Text(stringResource(R.string.tasks_hint)) })
                // Add is enabled only for non-blank input, but the text is passed untrimmed. The
                // field is emptied right after the callback returns.
                TextButton({ onAddTask(input.value); input.value = "" }, enabled = input.value.isNotBlank()) { Text(stringResource(R.string.tasks_add)) }
            }
            // The empty note shows above the list, which is still composed with zero items.
            if (tasks.isEmpty()) PageNote(stringResource(R.string.tasks_empty))
            // CustomTaskRow builds a row renderer once per composition, which is then called with
            // the item scope and the row index.
            val row = CustomTaskRow(tasks, onRemoveTask)
            // Each row is keyed by its task text, so tasks must be unique within the list. The key
            // keeps the other rows' state in place when one is removed.
            LazyColumn { items(tasks.size, key = { tasks[it] }) { row(this, it) } }
        }
    }
}

/**
 * Dimmed, label-style intro line. Its larger bottom padding separates it from the first control.
 */
@Composable
private fun PageScope(text: String) = Text(
    text,
    Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 12.dp),
    style = MaterialTheme.typography.labelLarge,
    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
)

/**
 * Small body text for the explanation placed above a control.
 */
@Composable
private fun PageNote(text: String) = Text(text, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), style = MaterialTheme.typography.bodySmall)
