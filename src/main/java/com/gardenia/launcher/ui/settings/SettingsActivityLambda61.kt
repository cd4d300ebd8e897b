/*
 * Takes three arguments and passes the w_2.a0 result for R.string.tasks_add to u6_2.b, unless the
 * early return below fires.
 */
package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import h0.u6_2
import k0.m_2
import n3.w_2
import s.q0_2

internal object SettingsActivityLambda61 : (q0_2, m_2, Int) -> Unit {
    override fun invoke(buttonScope: q0_2, composer: m_2, changed: Int) {
        // Nothing changed: skip recomposition
        if ((changed and 0x11) == 16) {
            // The mask 0x11 tests bits 0 and 4: changed = 16 gives 16 and reaches here, while
            // changed = 17 gives 17 and goes straight to u6_2.b.
            val composerImpl = composer as k0.q_2
            if (composerImpl.y()) {
                composerImpl.M()
                return
            }
        }
        u6_2.b(
            w_2.a0(composer, R.string.tasks_add),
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
