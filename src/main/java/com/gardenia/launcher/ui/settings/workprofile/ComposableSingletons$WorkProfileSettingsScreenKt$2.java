/*
 * Emits the back action by passing a_2.o() and the action_back string to x1_2.a. Its INSTANCE is
 * wrapped as lambda_2 in ComposableSingletons$WorkProfileSettingsScreenKt.
 */
package com.gardenia.launcher.ui.settings.workprofile;

import com.gardenia.launcher.R;

import h0.x1_2;

import i6.e_2;

import k0.m_2;
import k0.q_2;

import k6.a_2;

import n3.w_2;

final class ComposableSingletons$WorkProfileSettingsScreenKt$2 implements e_2 {
    public static final ComposableSingletons$WorkProfileSettingsScreenKt$2 INSTANCE = new ComposableSingletons$WorkProfileSettingsScreenKt$2();

    public ComposableSingletons$WorkProfileSettingsScreenKt$2() {
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The int is taken through Number, so a boxed Long or Short in the second slot also works.
        invoke((m_2) p1, ((Number) p2).intValue());
        return v5.m_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // Skip recomposition when nothing changed
        if ((changed & 3) == 2) {
            // A changed value whose low two bits are not 2 goes straight to the call below without
            // asking the composer. For example, 5 & 3 = 1.
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.y()) {
                composerImpl.M();
                return;
            }
        }
        x1_2.a(a_2.o(), w_2.a0(composer, R.string.action_back), null, 0L, composer, 0, 12);
    }
}
