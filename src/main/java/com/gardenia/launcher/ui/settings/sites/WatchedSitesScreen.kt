/*
 * Lets the user manage watched sites: a switch for the built-in adult list, a field that adds a
 * site, and one row per site. Sites and the switch state come from WatchedSitesViewModel flows,
 * and every change goes back through the view model, so the screen redraws from those flows. Three
 * local states drive the UI: the typed text, an error flag for the last rejected add, and a flag
 * that shows the confirmation dialog. Turning the built-in list off is written only after the
 * dialog's confirm button.
 */
package com.gardenia.launcher.ui.settings.sites

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gardenia.launcher.R
import com.gardenia.launcher.domain.model.WatchedUrl
import java.time.LocalDate
import java.time.Month

/**
 * Watched sites: the built-in adult list switch (turning it off asks first), a field to add a
 * site, and one row per site to enable, mark adult or delete it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WatchedSitesScreen(onBack: () -> Unit, viewModel: WatchedSitesViewModel = viewModel()) {
    val sites by viewModel.sites.collectAsStateWithLifecycle()
    val builtinAdult by viewModel.builtinAdultListEnabled.collectAsStateWithLifecycle()
    val text = remember { mutableStateOf("") }
    // Set only when add rejects the text and cleared by the next edit, so the error reflects the
    // last attempt only.
    val error = remember { mutableStateOf(false) }
    val confirmOff = remember { mutableStateOf(false) }
    Scaffold(
        topBar = { TopAppBar(title = sitesTitle, navigationIcon = { IconButton(onClick = onBack, content = backIcon) }) },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
            // The description, the switch and the add controls form one lazy item, so they scroll
            // away with the list.
            item {
                Text(stringResource(R.string.sites_desc), Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.bodyMedium)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(stringResource(R.string.sites_builtin_adult), style = MaterialTheme.typography.bodyLarge)
                        Text(stringResource(R.string.sites_builtin_adult_desc), style = MaterialTheme.typography.bodySmall)
                    }
                    // Checked always follows the stored value. While the dialog is open the switch
                    // still shows on, and it turns off only once the view model stores false.
                    Switch(
                        checked = builtinAdult,
                        // Turning the list on is immediate; turning it off asks first.
                        onCheckedChange = { if (it) viewModel.setBuiltinAdultListEnabled(true) else confirmOff.value = true },
                    )
                }
                OutlinedTextField(
                    value = text.value,
                    onValueChange = {
                        text.value = it
                        error.value = false
                    },
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    placeholder = urlHint,
                    isError = error.value,
                    supportingText = if (error.value) invalidUrlText else null,
                    singleLine = true,
                )
                // add reports whether it accepted the text. On true the field is emptied; on false
                // the text stays and the error flag is set.
                Button(
                    onClick = {
                        if (viewModel.add(text.value, false)) text.value = "" else error.value = true
                    },
                    modifier = Modifier.padding(vertical = 8.dp),
                    content = addLabel,
                )
            }
            // The empty message is its own item, added only when there are no sites.
            if (sites.isEmpty()) {
                item { Text(stringResource(R.string.sites_empty), Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.bodyMedium) }
            }
            // Rows are keyed by pattern, and every row action addresses the site by that pattern,
            // so patterns must be unique.
            items(sites, key = { it.pattern }) { url ->
                WatchedUrlRow(
                    url,
                    onEnabledChange = { viewModel.setEnabled(url.pattern, it) },
                    onAdultChange = { viewModel.setAdult(url.pattern, it) },
                    onDelete = { viewModel.remove(url.pattern) },
                )
            }
        }
    }
    // Composed after the Scaffold, so it shows on top while the flag is set. The dismiss button or
    // a dismiss request only clears the flag, and the stored value stays on.
    if (confirmOff.value) {
        // The body is chosen from the current system date on each recomposition. During November
        // the alternate string is shown.
        val body = if (LocalDate.now().month == Month.NOVEMBER) R.string.sites_builtin_adult_off_body_november else R.string.sites_builtin_adult_off_body
        // The confirm button writes false first, then closes the dialog.
        AlertDialog(
            onDismissRequest = { confirmOff.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.setBuiltinAdultListEnabled(false)
                        confirmOff.value = false
                    },
                    content = adultOffContinueLabel,
                )
            },
            dismissButton = { TextButton(onClick = { confirmOff.value = false }, content = adultOffNeverMindLabel) },
            title = adultOffTitle,
            text = { Text(stringResource(body)) },
        )
    }
}

@Composable
private fun WatchedUrlRow(url: WatchedUrl, onEnabledChange: (Boolean) -> Unit, onAdultChange: (Boolean) -> Unit, onDelete: () -> Unit) {
    // The label takes all the width left after the adult and enabled controls.
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(url.label, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        Text(stringResource(R.string.sites_adult), style = MaterialTheme.typography.bodySmall)
        // The checkbox and the switch pass their new value straight to the setters for this row's
        // pattern.
        Checkbox(checked = url.isAdult, onCheckedChange = onAdultChange)
        Text(stringResource(R.string.sites_enabled), style = MaterialTheme.typography.bodySmall)
        Switch(checked = url.enabled, onCheckedChange = onEnabledChange)
        // Deletion happens immediately, with no confirmation.
        IconButton(onClick = onDelete, content = deleteIcon)
    }
}
