/*
 * Defines composable lambdas for the launcher screen, each wrapping one Text around a string
 * resource that is resolved at composition time. Dialog button labels carry a RowScope receiver so
 * they fit row-shaped button content. Hints, tab labels, menu entries and titles take no receiver.
 * Several labels read the same resource, so editing one string changes every label that reads it.
 */
package com.gardenia.launcher.ui.launcher

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardenia.launcher.R

// Text content for the launcher screen's search field, tabs, menus and dialogs.

internal val searchHint: @Composable () -> Unit = { Text(stringResource(R.string.launcher_search_hint), ) }

internal val personalTabLabel: @Composable () -> Unit = { Text(stringResource(R.string.launcher_tab_personal), ) }

internal val workTabLabel: @Composable () -> Unit = { Text(stringResource(R.string.launcher_tab_work), ) }

internal val folderMenuRenameLabel: @Composable () -> Unit = { Text(stringResource(R.string.folder_menu_rename), ) }

internal val folderMenuDeleteLabel: @Composable () -> Unit = { Text(stringResource(R.string.folder_menu_delete), ) }

/**
 * Reads rename_dialog_save, the same resource as renameDialogSaveLabel, so both buttons always
 * show identical text.
 */
internal val folderRenameSaveLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.rename_dialog_save), ) }

internal val folderRenameCancelLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.rename_dialog_cancel), ) }

internal val folderRenameTitle: @Composable () -> Unit = { Text(stringResource(R.string.folder_rename_title), ) }

internal val folderPickerCreateLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.folder_picker_create), ) }

/**
 * Reads rename_dialog_cancel rather than a folder-picker string, so it shares its text with both
 * rename dialogs' cancel buttons. Different wording here needs a new string resource.
 */
internal val folderPickerCancelLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.rename_dialog_cancel), ) }

internal val folderPickerTitle: @Composable () -> Unit = { Text(stringResource(R.string.folder_picker_title), ) }

internal val folderPickerNewHint: @Composable () -> Unit = { Text(stringResource(R.string.folder_picker_new_hint), ) }

/**
 * Menu entries take no RowScope receiver, unlike the dialog buttons, so they can't be passed where
 * RowScope content is required.
 */
internal val appMenuInfoLabel: @Composable () -> Unit = { Text(stringResource(R.string.app_menu_info), ) }

internal val appMenuRenameLabel: @Composable () -> Unit = { Text(stringResource(R.string.app_menu_rename), ) }

internal val appMenuMoveToFolderLabel: @Composable () -> Unit = { Text(stringResource(R.string.app_menu_move_to_folder), ) }

internal val appMenuAppSetupLabel: @Composable () -> Unit = { Text(stringResource(R.string.app_menu_app_setup), ) }

internal val appMenuUninstallLabel: @Composable () -> Unit = { Text(stringResource(R.string.app_menu_uninstall), ) }

internal val renameDialogSaveLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.rename_dialog_save), ) }

/**
 * This is the third label reading rename_dialog_cancel, so all three cancel labels change
 * together.
 */
internal val renameDialogCancelLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.rename_dialog_cancel), ) }

internal val renameDialogTitle: @Composable () -> Unit = { Text(stringResource(R.string.rename_dialog_title), ) }
