/*
 * Binds a switch to homeUsageOn and forwards each toggle to onHomeUsageChange. The shown state
 * changes only through the caller.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

class HomeUsageSwitch(
    private val homeUsageOn: Boolean,
    private val onHomeUsageChange: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke() {
        Switch(checked = homeUsageOn, onCheckedChange = onHomeUsageChange)
    }
}
