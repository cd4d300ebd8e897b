/*
 * Binds a switch to contactBypassOn and passes each toggle straight to onContactBypassChange. The
 * switch moves only once the caller supplies a new value.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

class ContactBypassSwitch(
    private val contactBypassOn: Boolean,
    private val onContactBypassChange: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke() {
        Switch(checked = contactBypassOn, onCheckedChange = onContactBypassChange)
    }
}
