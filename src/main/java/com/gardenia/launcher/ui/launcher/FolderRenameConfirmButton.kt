/*
 * Draws the dialog's Save button from three pieces: the rename callback, the state holding the
 * name and the open flag. A click hands the current name to the callback and then closes the
 * dialog.
 */
package com.gardenia.launcher.ui.launcher

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.gardenia.launcher.R

/**
 * Confirm button of the rename dialog. text holds the name being edited.
 */
internal class FolderRenameConfirmButton(private val onRename: (String) -> Unit, private val text: MutableState<String>, private val renameDialogOpen: MutableState<Boolean>) {
    @Composable
    fun Content() {
        // Re-created when onRename changes. The name and the flag are read through their states at
        // click time, so edits made after composition are still seen.
        val onClick = remember(onRename) { {
            confirmRename(
                onRename = onRename,
                text = text,
                renameDialogOpen = renameDialogOpen
            )
        } }
        // Stays disabled while the name is empty or whitespace-only.
        TextButton(onClick = onClick, enabled = text.value.isNotBlank(), content = { Text(text = stringResource(R.string.rename_dialog_save)) })
    }

    /**
     * onRename runs before the dialog flag is cleared, so the dialog stays open if onRename
     * throws.
     */
    private fun confirmRename(onRename: (String) -> Unit, text: MutableState<String>, renameDialogOpen: MutableState<Boolean>) {
        // The name goes out untrimmed: "  Games " is passed with its spaces.
        onRename(text.value)
        renameDialogOpen.value = false
    }
}
