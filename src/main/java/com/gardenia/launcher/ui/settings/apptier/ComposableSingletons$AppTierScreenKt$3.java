/*
 * Composable singleton body that shows an image vector named "Filled.Clear" together with the
 * resolved R.string.tier_search_clear text. The vector is built on first use and cached in the
 * static field a.a_2.d_3.
 */
package com.gardenia.launcher.ui.settings.apptier;

import com.gardenia.launcher.R;

import d1.p0_2;
import d1.t_2;

import h0.x1_2;

import i6.e_2;

import j1.b0_2;
import j1.d_2;
import j1.f_2;

import k0.m_2;
import k0.q_2;

import n3.w_2;

final class ComposableSingletons$AppTierScreenKt$3 implements e_2 {
    public static final ComposableSingletons$AppTierScreenKt$3 INSTANCE = new ComposableSingletons$AppTierScreenKt$3();

    public ComposableSingletons$AppTierScreenKt$3() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return v5.m_2.a;
    }

    public final void invoke(m_2 composer, int $changed) {
        // The icon is drawn unless the low two bits of $changed equal 2 and y() returns true; in
        // that case only M() runs.
        if (($changed & 3) != 2 || !((q_2) composer).y()) {
            j1.e_2 imageVector = a.a_2.d_3;
            // Null means the vector has not been built yet. Storing b in the field before using it
            // lets later calls reuse the same instance.
            if (imageVector == null) {
                d_2 builder = new d_2("Filled.Clear", false);
                int size = b0_2.a;
                p0_2 fill = new p0_2(t_2.b);
                f_2 path = new f_2(0);
                path.i(19.0f, 6.41f);
                path.g(17.59f, 5.0f);
                path.g(12.0f, 10.59f);
                path.g(6.41f, 5.0f);
                path.g(5.0f, 6.41f);
                path.g(10.59f, 12.0f);
                path.g(5.0f, 17.59f);
                path.g(6.41f, 19.0f);
                path.g(12.0f, 13.41f);
                path.g(17.59f, 19.0f);
                path.g(19.0f, 17.59f);
                path.g(13.41f, 12.0f);
                path.d();
                // Attaches the finished node list and the fill to the builder; b() yields the
                // vector that is cached just below.
                d_2.a(builder, path.d, fill);
                j1.e_2 b = builder.b();
                a.a_2.d_3 = b;
                imageVector = b;
            }
            // Unlike the search icon, the second argument here is the resolved clear string and
            // the flags argument is 0.
            x1_2.a(imageVector, w_2.a0(composer, R.string.tier_search_clear), null, 0L, composer, 0, 12);
        } else {
            ((q_2) composer).M();
        }
    }
}
