/*
 * Builds the three entries of a folder row's dropdown menu: rename, show or hide the indicator,
 * and delete. Each action first sets the caller's menuOpen state to false. Rename then only sets
 * renameDialogOpen to true, while the other two call the caller's callbacks.
 */
package com.gardenia.launcher.ui.launcher

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.gardenia.launcher.R
import com.gardenia.launcher.data.local.db.entity.AppFolderEntity

internal class FolderRowMenuContent(
    private val onSetIndicator: (Boolean) -> Unit,
    private val folder: AppFolderEntity,
    private val onDelete: () -> Unit,
    private val menuOpen: MutableState<Boolean>,
    private val renameDialogOpen: MutableState<Boolean>,
) {
    @Composable
    fun Content() {
        val onRename = remember { { selectRename(menuOpen = menuOpen, renameDialogOpen = renameDialogOpen) } }
        DropdownMenuItem(text = { Text(text = stringResource(R.string.folder_menu_rename)) }, onClick = onRename)
        val onIndicator = remember(onSetIndicator, folder) { {
            toggleIndicator(
                onSetIndicator = onSetIndicator,
                folder = folder,
                menuOpen = menuOpen
            )
        } }
        // The label follows the current value: when showIndicator is true the item offers hide,
        // and when it is false the item offers show.
        DropdownMenuItem(
            text = { Text(text = stringResource(if (folder.showIndicator) R.string.folder_menu_hide_arrow else R.string.folder_menu_show_arrow)) },
            onClick = onIndicator
        )
        val onDeleteClick = remember(onDelete) { {
            selectDelete(
                onDelete = onDelete,
                menuOpen = menuOpen
            )
        } }
        DropdownMenuItem(text = { Text(text = stringResource(R.string.folder_menu_delete)) }, onClick = onDeleteClick)
    }

    private fun selectRename(menuOpen: MutableState<Boolean>, renameDialogOpen: MutableState<Boolean>) {
        menuOpen.value = false
        renameDialogOpen.value = true
    }

    /**
     * Sends the opposite of the folder's stored value, so showIndicator true leads to
     * onSetIndicator(false); the folder object itself is not changed here.
     */
    private fun toggleIndicator(onSetIndicator: (Boolean) -> Unit, folder: AppFolderEntity, menuOpen: MutableState<Boolean>) {
        menuOpen.value = false
        onSetIndicator(!folder.showIndicator)
    }

    /**
     * Calls onDelete directly with no confirmation step here; onDelete takes no argument, so
     * nothing in this call says which folder was chosen.
     */
    private fun selectDelete(onDelete: () -> Unit, menuOpen: MutableState<Boolean>) {
        menuOpen.value = false
        onDelete()
    }
}
