/*
 * Holds a LauncherActivity and one state and launches a package using that state on invoke: kind 0
 * through launchPackageFromFirstState, any other kind through launchPackageFromSecondState.
 */
package com.gardenia.launcher.ui.launcher;

import i6.a_2;

import k0.b1_2;
import k0.o2_2;

public final class LauncherActivityStateAction implements a_2 {

    // selects the lambda body that invoke() runs
    public final int kind;
    public final LauncherActivity activity;
    /**
     * The constructor stores a b1_2 here, which compiles only because b1_2 is assignable to o2_2.
     */
    public final o2_2 state;

    public LauncherActivityStateAction(LauncherActivity activity, b1_2 state, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LauncherActivity$onCreate$1$1.launchPackageFromFirstState(this.activity, this.state);
            default:
                return LauncherActivity$onCreate$1$1.launchPackageFromSecondState(this.activity, this.state);
        }
    }
}
