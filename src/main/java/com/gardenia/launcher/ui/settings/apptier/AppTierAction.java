/*
 * No-argument function that passes its stored c_2 callback to either selectUtility or
 * selectWatched, depending on kind.
 */
package com.gardenia.launcher.ui.settings.apptier;

import i6.a_2;
import i6.c_2;

public final class AppTierAction implements a_2 {
    public final int kind;
    public final c_2 callback;

    public AppTierAction(int kind, c_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 reaches selectUtility; every other value reaches selectWatched.
        switch (this.kind) {
            case 0: {
                return AppTierScreenKt.selectUtility(this.callback);
            }
        }
        return AppTierScreenKt.selectWatched(this.callback);
    }
}
