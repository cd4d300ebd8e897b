/*
 * Routes one-argument callbacks from the watched sites screen to one of three static handlers in
 * WatchedSitesScreenKt$WatchedSitesScreen$4, picked by kind. The two-argument constructor always
 * makes kind 0. The three-argument one takes context, target and kind in that order.
 */
package com.gardenia.launcher.ui.settings.sites;

import k0.b1_2;
import k0.o2_2;

import t.p_2;

public final class WatchedSitesCallback implements i6.Function1 {
    // Selects which screen callback this instance forwards to.
    public final int kind;
    /**
     * Holds a WatchedSitesViewModel for kind 0 and for every kind other than 1, and a b1_2 for
     * kind 1.
     */
    public final Object target;
    public final o2_2 context;

    public WatchedSitesCallback(WatchedSitesViewModel watchedSitesViewModel, b1_2 state) {
        this.kind = 0;
        this.target = watchedSitesViewModel;
        this.context = state;
    }

    public WatchedSitesCallback(o2_2 obj, Object obj2, int i) {
        this.kind = i;
        this.context = obj;
        this.target = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Kind 1 expects a String argument, and every kind besides 0 and 1 falls through to e with
        // a p_2 argument.
        if (i != 0) {
            if (i == 1) {
                return WatchedSitesScreenKt$WatchedSitesScreen$4.f((b1_2) this.context, (b1_2) this.target, (String) obj);
            }
            return WatchedSitesScreenKt$WatchedSitesScreen$4.e(this.context, (WatchedSitesViewModel) this.target, (p_2) obj);
        }
        // Kind 0 passes target before context, the reverse of the other two branches.
        return WatchedSitesScreenKt$WatchedSitesScreen$4.b((WatchedSitesViewModel) this.target, (b1_2) this.context, (Boolean) obj);
    }
}
