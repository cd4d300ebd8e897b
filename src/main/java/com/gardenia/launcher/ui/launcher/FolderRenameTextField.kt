/*
 * Binds a single-line text field to a shared name state, so anything reading that state, such as
 * an enabled check, follows each keystroke.
 */
package com.gardenia.launcher.ui.launcher

import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Shows the folder name state and writes every edit straight back to it, with no filtering.
 */
internal class FolderRenameTextField(
    private val text: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        // Reading the state during composition makes the field recompose with each edit.
        val value = text.value
        // Remembered so the change callback keeps one identity across recompositions.
        val onValueChange = remember { { newText: String -> setFolderText(text, newText) } }
        TextField(
            value = value,
            onValueChange = onValueChange,
            singleLine = true,
        )
    }

    companion object {
        private fun setFolderText(text: MutableState<String>, value: String) {
            text.value = value
        }
    }
}
