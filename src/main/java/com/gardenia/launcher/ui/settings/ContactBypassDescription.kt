/*
 * Shows the contact bypass description, switching to a missing-permission message only when the
 * bypass is on and contacts permission is missing.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardenia.launcher.R

class ContactBypassDescription(
    private val contactBypassOn: Boolean,
    private val contactsPermissionMissing: Boolean
) {
    @Composable
    operator fun invoke() {
        Text(
            stringResource(
                when {
                    // With the bypass off, a missing permission still shows the normal
                    // description.
                    contactBypassOn && contactsPermissionMissing -> R.string.settings_contact_bypass_no_permission
                    else -> R.string.settings_contact_bypass_desc
                }
            )
        )
    }
}
