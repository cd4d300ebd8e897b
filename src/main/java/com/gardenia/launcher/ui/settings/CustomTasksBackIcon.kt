/*
 * Delegates to the shared BackIcon and passes the back callback through unchanged.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.runtime.Composable

@Composable
internal fun customTasksBackIcon(onBack: () -> Unit) {
    BackIcon(onBack)
}
