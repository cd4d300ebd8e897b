/*
 * Wraps five no-argument actions on one LauncherActivity, picked by kind, that hide or
 * refresh-and-show the drawer, open usage settings, or dismiss a lockdown warning; every branch
 * passes only the activity.
 */
package com.gardenia.launcher.ui.launcher;

import i6.a_2;

public final class LauncherActivityAction implements a_2 {

    // selects the lambda body that invoke() runs
    public final int kind;
    public final LauncherActivity activity;

    public LauncherActivityAction(LauncherActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LauncherActivity$onCreate$1$1.hideDrawer(this.activity);
            case 1:
                return LauncherActivity$onCreate$1$1.openUsageSettings(this.activity);
            case 2:
                return LauncherActivity$onCreate$1$1.refreshAndShowDrawer(this.activity);
            case 3:
                return LauncherActivity$onCreate$1$1.dismissLockdownWarning2(this.activity);
            // Every kind outside 0 to 3, negative values included, runs this branch, which calls
            // into LauncherActivity$onCreate$1$1$4 rather than $1$1.
            default:
                return LauncherActivity$onCreate$1$1$4.dismissLockdownWarning3(this.activity);
        }
    }
}
