/*
 * Shows a create button that stays disabled while newName is empty or whitespace only, and on
 * click passes the current text to onCreate.
 */
package com.gardenia.launcher.ui.launcher

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.gardenia.launcher.R

internal class FolderPickerCreateButton(private val onCreate: (String) -> Unit, private val newName: MutableState<String>) {
    @Composable
    fun Content() {
        val onClick = remember(onCreate) { {
            createFolder(
                onCreate = onCreate,
                newName = newName
            )
        } }
        TextButton(onClick = onClick, enabled = newName.value.isNotBlank(), content = { Text(text = stringResource(R.string.folder_picker_create)) })
    }

    /**
     * Reads newName at click time and sends it untrimmed, so "  Work " reaches onCreate with its
     * spaces.
     */
    private fun createFolder(onCreate: (String) -> Unit, newName: MutableState<String>) {
        onCreate(newName.value)
    }
}
