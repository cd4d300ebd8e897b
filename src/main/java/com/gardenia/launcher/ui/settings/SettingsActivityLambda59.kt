/*
 * Supplies u6_2.b with the w_2.a0 result for R.string.settings_tasks_title, unless the early
 * return below fires.
 */
package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import h0.u6_2
import k0.m_2
import n3.w_2

internal object SettingsActivityLambda59 : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        // Nothing changed: skip recomposition
        if ((changed and 3) == 2) {
            val composerImpl = composer as k0.q_2
            // Returning right after M() keeps u6_2.b from running and w_2.a0 from being queried on
            // the same pass.
            if (composerImpl.y()) {
                composerImpl.M()
                return
            }
        }
        u6_2.b(
            w_2.a0(composer, R.string.settings_tasks_title),
            null,
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            0,
            0,
            131070
        )
    }
}
