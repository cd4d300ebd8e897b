/*
 * Binds a switch to foldersOn and forwards each toggle unchanged to onFoldersChange, keeping no
 * state here.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

class FoldersSwitch(
    private val foldersOn: Boolean,
    private val onFoldersChange: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke() {
        Switch(checked = foldersOn, onCheckedChange = onFoldersChange)
    }
}
