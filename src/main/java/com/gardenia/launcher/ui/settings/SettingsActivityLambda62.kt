/*
 * Unless it returns early, passes a_2.p(), the w_2.a0 result for R.string.tasks_delete and a value
 * built by d1.t_2.b to x1_2.a.
 */
package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import h0.b1_2
import h0.d1_2
import h0.x1_2
import k0.m_2
import k0.p2_2
import k6.a_2
import n3.w_2

internal object SettingsActivityLambda62 : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        // Nothing changed: skip recomposition
        if ((changed and 3) == 2) {
            val composerImpl = composer as k0.q_2
            if (composerImpl.y()) {
                composerImpl.M()
                return
            }
        }
        val icon: j1.e_2 = a_2.p()
        val description = w_2.a0(composer, R.string.tasks_delete)
        val colorSchemeLocal: p2_2 = d1_2.a
        // d1.t_2.b receives 0.5f and field o of what k returns for d1_2.a; both this cast to
        // k0.q_2 and the cast to b1_2 throw ClassCastException on a type mismatch.
        x1_2.a(
            icon,
            description,
            null,
            d1.t_2.b(0.5f, ((composer as k0.q_2).k(colorSchemeLocal) as b1_2).o),
            composer,
            0,
            4
        )
    }
}
