/*
 * Emits the work profile settings title from a composer and a changed bitmask. Its INSTANCE is
 * wrapped as lambda_1 in ComposableSingletons$WorkProfileSettingsScreenKt.
 */
package com.gardenia.launcher.ui.settings.workprofile;

import com.gardenia.launcher.R;

import h0.u6_2;

import i6.e_2;

import k0.m_2;
import k0.q_2;

import n3.w_2;

final class ComposableSingletons$WorkProfileSettingsScreenKt$1 implements e_2 {
    public static final ComposableSingletons$WorkProfileSettingsScreenKt$1 INSTANCE = new ComposableSingletons$WorkProfileSettingsScreenKt$1();

    public ComposableSingletons$WorkProfileSettingsScreenKt$1() {
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The second argument is unboxed through Number, so anything that is not a Number there
        // throws ClassCastException.
        invoke((m_2) p1, ((Number) p2).intValue());
        return v5.m_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // Skip recomposition when nothing changed
        if ((changed & 3) == 2) {
            // The body is skipped only when the low two bits of changed equal 2 and y() returns
            // true. For example, changed 6 gives 6 & 3 = 2, so the composer is asked.
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.y()) {
                composerImpl.M();
                return;
            }
        }
        u6_2.b(w_2.a0(composer, R.string.settings_workprofile_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131070);
    }
}
