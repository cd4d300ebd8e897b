/*
 * Binds a receiver so that a one-argument invoke calls its launchableApps, with the method name
 * and JVM signature passed to the base.
 */
package com.gardenia.launcher.ui.settings

import i6.c_2
import kotlin.jvm.internal.j_2
import z5.d_2

// Reference to GlobalSettingsViewModel.launchableApps suspend function.

internal class LaunchableAppsFunction(
    receiver: Any?,
) : j_2(
    1,
    0,
    GlobalSettingsViewModel::class.java,
    receiver,
    "launchableApps",
    "launchableApps(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
),
    c_2 {
        /**
         * The receiver must be a GlobalSettingsViewModel and the argument a d_2, or a cast throws
         * ClassCastException.
         */
        override fun invoke(p1: Any) = (receiver as GlobalSettingsViewModel).launchableApps(p1 as d_2)
    }
