/*
 * Wraps a provider in a no-argument callback: kind 0 passes it to LauncherScreenKt.runAction and
 * any other kind to runDismissAction, returning that result.
 */
package com.gardenia.launcher.ui.launcher;

import i6.a_2;

public final class LauncherScreenLazyAction implements a_2 {

    // selects the lambda body that invoke() runs
    public final int kind;
    public final a_2 provider;

    public LauncherScreenLazyAction(a_2 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LauncherScreenKt.runAction(this.provider);
            default:
                return LauncherScreenKt.runDismissAction(this.provider);
        }
    }
}
