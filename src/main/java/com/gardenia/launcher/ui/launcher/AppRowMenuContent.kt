/*
 * Builds the entries of an app row's dropdown menu, each of which first sets the shared menuOpen
 * state to false and then hands the app to a caller-supplied callback. Info and Rename always
 * appear, while Move to folder, Setup and Uninstall appear only when their callback or flag allows
 * it. Rename calls no callback at all; it only switches menuOpen off and renameDialogOpen on, and
 * both of those states belong to whoever builds this class.
 */
package com.gardenia.launcher.ui.launcher

import android.os.Process
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.gardenia.launcher.R

/**
 * Holds no state of its own: both MutableState fields come from the caller, and the menu actions
 * write to them.
 */
internal class AppRowMenuContent(
    private val onAppInfo: (AppInfo) -> Unit,
    private val app: AppInfo,
    private val onMoveToFolder: (() -> Unit)?,
    private val onAppSetup: ((AppInfo) -> Unit)?,
    private val canUninstall: Boolean,
    private val onUninstall: (AppInfo) -> Unit,
    private val menuOpen: MutableState<Boolean>,
    private val renameDialogOpen: MutableState<Boolean>,
) {
    /**
     * Declared on ColumnScope so it can be called inside a dropdown menu's content column; items
     * are emitted in the fixed order Info, Rename, Move, Setup, Uninstall.
     */
    @Composable
    fun ColumnScope.Content() {
        val onInfoClick = remember(onAppInfo, app) { {
            selectInfo(
                onAppInfo = onAppInfo,
                app = app,
                menuOpen = menuOpen
            )
        } }
        DropdownMenuItem(text = { Text(text = stringResource(R.string.app_menu_info)) }, onClick = onInfoClick)
        val onRename = remember { { selectRename(menuOpen = menuOpen, renameDialogOpen = renameDialogOpen) } }
        DropdownMenuItem(text = { Text(text = stringResource(R.string.app_menu_rename)) }, onClick = onRename)
        // When onMoveToFolder is null the item is left out entirely rather than shown disabled.
        onMoveToFolder?.let { onMove ->
            val onMoveClick = remember(onMove) { {
                selectMoveToFolder(
                    onMoveToFolder = onMove,
                    menuOpen = menuOpen
                )
            } }
            DropdownMenuItem(text = { Text(text = stringResource(R.string.app_menu_move_to_folder)) }, onClick = onMoveClick)
        }
        // Setup is only offered for apps of the current user profile.
        if (onAppSetup != null && app.userHandle == Process.myUserHandle()) {
            val onSetupClick = remember(onAppSetup, app) { {
                selectSetup(
                    onAppSetup = onAppSetup,
                    app = app,
                    menuOpen = menuOpen
                )
            } }
            DropdownMenuItem(text = { Text(text = stringResource(R.string.app_menu_app_setup)) }, onClick = onSetupClick)
        }
        // canUninstall is decided by the caller; this class makes no package check of its own.
        if (canUninstall) {
            val onUninstallClick = remember(onUninstall, app) { {
                selectUninstall(
                    onUninstall = onUninstall,
                    app = app,
                    menuOpen = menuOpen
                )
            } }
            DropdownMenuItem(text = { Text(text = stringResource(R.string.app_menu_uninstall)) }, onClick = onUninstallClick)
        }
    }

    /**
     * The menu is closed before the callback runs, so menuOpen already reads false during
     * onAppInfo; the other select methods keep the same order.
     */
    private fun selectInfo(onAppInfo: (AppInfo) -> Unit, app: AppInfo, menuOpen: MutableState<Boolean>) {
        menuOpen.value = false
        onAppInfo(app)
    }

    private fun selectRename(menuOpen: MutableState<Boolean>, renameDialogOpen: MutableState<Boolean>) {
        menuOpen.value = false
        renameDialogOpen.value = true
    }

    private fun selectMoveToFolder(onMoveToFolder: () -> Unit, menuOpen: MutableState<Boolean>) {
        menuOpen.value = false
        onMoveToFolder()
    }

    private fun selectSetup(onAppSetup: (AppInfo) -> Unit, app: AppInfo, menuOpen: MutableState<Boolean>) {
        menuOpen.value = false
        onAppSetup(app)
    }

    private fun selectUninstall(onUninstall: (AppInfo) -> Unit, app: AppInfo, menuOpen: MutableState<Boolean>) {
        menuOpen.value = false
        onUninstall(app)
    }
}
