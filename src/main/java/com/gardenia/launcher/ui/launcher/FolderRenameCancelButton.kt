/*
 * Wraps the cancel action as a composable object built around the dialog's open state; invoking it
 * draws a text button with content folderRenameCancelLabel.
 */
package com.gardenia.launcher.ui.launcher

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Holds the rename dialog's open flag; the button only ever closes the dialog, it never reopens
 * it.
 */
internal class FolderRenameCancelButton(
    private val renameDialogOpen: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Remembered so the click lambda keeps one identity across recompositions.
        val onDismiss = remember { { closeRenameDialog(renameDialogOpen) } }
        TextButton(
            onClick = onDismiss,
            content = folderRenameCancelLabel,
        )
    }

    companion object {
        /**
         * Writing false to the state recomposes everything that reads it, which is how the dialog
         * closes.
         */
        private fun closeRenameDialog(renameDialogOpen: MutableState<Boolean>) {
            renameDialogOpen.value = false
        }
    }
}
