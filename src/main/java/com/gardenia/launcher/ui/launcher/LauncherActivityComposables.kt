/*
 * Holds top-level composable lambdas, each rendering one Text from a string resource, so the
 * dialogs can take them as slot content. Labels typed with a RowScope receiver fit slots whose
 * content runs inside a row, such as button content. Titles and the body take no receiver. Strings
 * are resolved during composition, so they follow the current configuration's locale.
 */
package com.gardenia.launcher.ui.launcher

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.gardenia.launcher.R

// Text content for the launcher activity's duplicate-name and lockdown dialogs.

internal val duplicateNameRenameLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.duplicate_name_rename), ) }

internal val duplicateNameNotNowLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.duplicate_name_not_now), ) }

internal val duplicateNameTitle: @Composable () -> Unit = { Text(stringResource(R.string.duplicate_name_title), ) }

/**
 * Because of its RowScope receiver, it can only be invoked inside a row scope.
 */
internal val lockdownDismissLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.lockdown_dismiss), ) }

internal val lockdownTitle: @Composable () -> Unit = { Text(stringResource(R.string.lockdown_title), ) }

// The body text scrolls when it doesn't fit the dialog.
internal val lockdownBody: @Composable () -> Unit = { Text(stringResource(R.string.lockdown_body), modifier = Modifier.verticalScroll(rememberScrollState())) }
