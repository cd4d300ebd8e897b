/*
 * Binds a receiver so that a one-argument invoke calls its setNfcUnlockEnabled, and the signature
 * records one boolean parameter and a void result.
 */
package com.gardenia.launcher.ui.settings

import i6.c_2
import kotlin.jvm.internal.j_2

// Reference to GlobalSettingsViewModel.setNfcUnlockEnabled.

internal class SetNfcUnlockEnabledFunction(
    receiver: Any?,
) : j_2(
    1,
    0,
    GlobalSettingsViewModel::class.java,
    receiver,
    "setNfcUnlockEnabled",
    "setNfcUnlockEnabled(Z)V",
),
    c_2 {
        /**
         * An argument that is not a Boolean makes the cast throw ClassCastException.
         */
        override fun invoke(p1: Any) {
            (receiver as GlobalSettingsViewModel).setNfcUnlockEnabled(p1 as Boolean)
        }
    }
