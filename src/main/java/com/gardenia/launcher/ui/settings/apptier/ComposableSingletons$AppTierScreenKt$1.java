/*
 * Composable singleton body that resolves R.string.tier_search_hint through w_2.a0 with the
 * composer and passes the result to u6_2.b with fixed remaining arguments.
 */
package com.gardenia.launcher.ui.settings.apptier;

import com.gardenia.launcher.R;

import h0.u6_2;

import i6.e_2;

import k0.m_2;
import k0.q_2;

import n3.w_2;

final class ComposableSingletons$AppTierScreenKt$1 implements e_2 {
    public static final ComposableSingletons$AppTierScreenKt$1 INSTANCE = new ComposableSingletons$AppTierScreenKt$1();

    public ComposableSingletons$AppTierScreenKt$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return v5.m_2.a;
    }

    public final void invoke(m_2 composer, int $changed) {
        // The text is emitted unless the low two bits of $changed equal 2 and y() on the composer
        // returns true. Only in that case is M() called instead.
        if (($changed & 3) != 2 || !((q_2) composer).y()) {
            int i = R.string.tier_search_hint;
            u6_2.b(w_2.a0(composer, i), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            ((q_2) composer).M();
        }
    }
}
