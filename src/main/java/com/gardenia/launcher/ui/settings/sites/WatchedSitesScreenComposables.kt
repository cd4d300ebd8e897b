/*
 * Holds composable lambdas as top-level values for a sites settings screen to pass into its slots.
 * Each one renders a single localized string, either as Text or as the content description of an
 * Icon. Because they are vals, each lambda is created once and callers reuse the same instance.
 */
package com.gardenia.launcher.ui.settings.sites

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardenia.launcher.R

internal val sitesTitle: @Composable () -> Unit = { Text(stringResource(R.string.settings_sites_title)) }

/**
 * The AutoMirrored arrow flips in right-to-left layouts, and the string resource gives screen
 * readers a label for it.
 */
internal val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back)) }

internal val invalidUrlText: @Composable () -> Unit = {
    Text(stringResource(R.string.sites_invalid))
}

internal val urlHint: @Composable () -> Unit = { Text(stringResource(R.string.sites_url_hint)) }

/**
 * Receiver lambdas like this one can be passed only where a RowScope receiver is supplied.
 */
internal val addLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.sites_add))
}

/**
 * The tint is read from MaterialTheme when the lambda runs, so it follows whatever theme surrounds
 * the call site, at half the opacity of onSurface.
 */
internal val deleteIcon: @Composable () -> Unit = { Icon(Icons.Filled.Delete, stringResource(R.string.sites_delete), tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)) }

internal val adultOffContinueLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.sites_builtin_adult_off_continue))
}

internal val adultOffNeverMindLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.sites_builtin_adult_off_never_mind))
}

internal val adultOffTitle: @Composable () -> Unit = {
    Text(stringResource(R.string.sites_builtin_adult_off_title))
}
