/*
 * Shows a scrollable list of folder choices plus a text field for typing a new folder name. The
 * list begins with a "none" entry whose id is null, followed by the given folders in their given
 * order, and tapping any row passes its id to onPick. The text field writes straight into the
 * caller's newName state, which this class reads and writes but never clears.
 */
package com.gardenia.launcher.ui.launcher

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardenia.launcher.R
import com.gardenia.launcher.data.local.db.entity.AppFolderEntity

internal class FolderPickerContent(
    private val folders: List<AppFolderEntity>,
    private val currentFolderId: Long?,
    private val onPick: (Long?) -> Unit,
    private val newName: MutableState<String>,
) {
    @Composable
    fun Content() {
        val scrollState = rememberScrollState()
        val scrollModifier = Modifier.verticalScroll(scrollState)
        // Example: folders with ids 3 and 7 give the options null, 3 and 7, so onPick(null) stands
        // for no folder.
        val options: List<Pair<Long?, String>> = buildList {
            add(null to stringResource(R.string.folder_picker_none))
            folders.forEach { add(it.id to it.name) }
        }
        Column(modifier = scrollModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            options.forEach { (id, name) ->
                val selected = id == currentFolderId
                val onClick = remember(onPick, id) { { onPick(id) } }
                Text(
                    text = name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onClick)
                        .padding(vertical = 12.dp),
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // Each keystroke replaces the stored text exactly as typed, with no trimming or length
            // limit.
            val onValueChange = remember { { value: String -> newName.value = value } }
            TextField(value = newName.value, onValueChange = onValueChange, label = { Text(text = stringResource(R.string.folder_picker_new_hint)) }, singleLine = true)
        }
    }
}
