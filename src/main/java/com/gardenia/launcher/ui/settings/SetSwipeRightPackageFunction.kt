/*
 * Binds a receiver so that a one-argument invoke calls its setSwipeRightPackage, and the signature
 * records one String parameter and a void result.
 */
package com.gardenia.launcher.ui.settings

import i6.c_2
import kotlin.jvm.internal.j_2

// Reference to GlobalSettingsViewModel.setSwipeRightPackage.

internal class SetSwipeRightPackageFunction(
    receiver: Any?,
) : j_2(
    1,
    0,
    GlobalSettingsViewModel::class.java,
    receiver,
    "setSwipeRightPackage",
    "setSwipeRightPackage(Ljava/lang/String;)V",
),
    c_2 {
        /**
         * The receiver must be a GlobalSettingsViewModel and the argument a String, or a cast
         * throws ClassCastException.
         */
        override fun invoke(p1: Any) {
            (receiver as GlobalSettingsViewModel).setSwipeRightPackage(p1 as String)
        }
    }
