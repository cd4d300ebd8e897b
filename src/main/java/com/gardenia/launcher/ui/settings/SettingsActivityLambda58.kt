/*
 * Passes the w_2.a0 result for R.string.tier_config_title to u6_2.b with fixed arguments, with the
 * early return below as the only way to skip it.
 */
package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import h0.u6_2
import k0.m_2
import n3.w_2

internal object SettingsActivityLambda58 : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        // Nothing changed: skip recomposition
        if ((changed and 3) == 2) {
            val composerImpl = composer as k0.q_2
            if (composerImpl.y()) {
                composerImpl.M()
                return
            }
        }
        // With changed = 0, 0 and 3 = 0, so the check above is skipped and this call always runs.
        u6_2.b(
            w_2.a0(composer, R.string.tier_config_title),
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
