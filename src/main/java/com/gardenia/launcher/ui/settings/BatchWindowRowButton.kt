/*
 * Shows a clear button only when isSet is true, and tapping it calls onChange with -1. When isSet
 * is false, the composable draws nothing at all.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardenia.launcher.R

@Composable
internal fun batchWindowRowButton(
    isSet: Boolean,
    onChange: (Int) -> Unit
) {
    if (isSet) {
        TextButton(onClick = { onChange(-1) }) {
            Text(stringResource(R.string.batch_window_clear))
        }
    }
}
