/*
 * Composable singleton body that shows an image vector named "Filled.Search". It builds the vector
 * on first use and caches it in the static field k6.a_2.b. Later calls that find the field
 * non-null skip the path construction and reuse the cached vector.
 */
package com.gardenia.launcher.ui.settings.apptier;

import d1.p0_2;
import d1.t_2;

import h0.x1_2;

import i6.e_2;

import j1.b0_2;
import j1.d_2;
import j1.f_2;
import j1.j_2;
import j1.o_2;

import java.util.ArrayList;

import k0.m_2;
import k0.q_2;

final class ComposableSingletons$AppTierScreenKt$2 implements e_2 {
    public static final ComposableSingletons$AppTierScreenKt$2 INSTANCE = new ComposableSingletons$AppTierScreenKt$2();

    public ComposableSingletons$AppTierScreenKt$2() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return v5.m_2.a;
    }

    public final void invoke(m_2 composer, int $changed) {
        // The icon is emitted unless the low two bits of $changed equal 2 and y() returns true, in
        // which case M() is called instead.
        if (($changed & 3) != 2 || !((q_2) composer).y()) {
            j1.e_2 imageVector = k6.a_2.b;
            // A null field means no vector has been built yet. The result is stored in the field
            // before use so the next call skips this block.
            if (imageVector == null) {
                d_2 builder = new d_2("Filled.Search", false);
                int size = b0_2.a;
                p0_2 fill = new p0_2(t_2.b);
                f_2 path = new f_2(0);
                path.i(15.5f, 14.0f);
                path.f(-0.79f);
                path.h(-0.28f, -0.27f);
                j_2 curve = new j_2(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                // nodes is the same list that is later passed to d_2.a, so the j_2 and o_2 objects
                // added directly here reach the builder in the order of these statements.
                ArrayList nodes = path.d;
                nodes.add(curve);
                nodes.add(new j_2(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f));
                path.j(3.0f, 5.91f, 3.0f, 9.5f);
                path.j(5.91f, 16.0f, 9.5f, 16.0f);
                nodes.add(new o_2(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f));
                path.h(0.27f, 0.28f);
                path.m(0.79f);
                path.h(5.0f, 4.99f);
                path.g(20.49f, 19.0f);
                path.h(-4.99f, -5.0f);
                path.d();
                path.i(9.5f, 14.0f);
                nodes.add(new j_2(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f));
                path.j(7.01f, 5.0f, 9.5f, 5.0f);
                path.j(14.0f, 7.01f, 14.0f, 9.5f);
                path.j(11.99f, 14.0f, 9.5f, 14.0f);
                path.d();
                // Hands the node list and the fill to the builder, and b() then produces the
                // vector that gets cached.
                d_2.a(builder, path.d, fill);
                j1.e_2 b = builder.b();
                k6.a_2.b = b;
                imageVector = b;
            }
            // The second argument is null here, whereas the clear icon passes a resolved string,
            // and the flags passed are 48 and 12.
            x1_2.a(imageVector, null, null, 0L, composer, 48, 12);
        } else {
            ((q_2) composer).M();
        }
    }
}
