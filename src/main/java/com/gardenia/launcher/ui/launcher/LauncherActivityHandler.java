/*
 * Routes a one-argument callback by kind: kinds 0 to 4 treat target as a LauncherActivity and hand
 * the argument, an AppInfo or for kind 1 a query String, to the matching onCreate helper, while
 * any other kind treats target as a drag state and starts a drag.
 */
package com.gardenia.launcher.ui.launcher;

import i6.c_2;

import k0.y0_2;

public final class LauncherActivityHandler implements c_2 {

    // selects the lambda body that invoke() runs
    public final int kind;
    /**
     * Typed Object because its real type depends on kind; a mismatch between kind and target shows
     * up as a ClassCastException in invoke.
     */
    public final Object target;

    public LauncherActivityHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return LauncherActivity$onCreate$1$1.openAppSetup((LauncherActivity) this.target, (AppInfo) arg);
            case 1:
                return LauncherActivity$onCreate$1$1.queryChange((LauncherActivity) this.target, (String) arg);
            case 2:
                return LauncherActivity$onCreate$1$1.launchApp((LauncherActivity) this.target, (AppInfo) arg);
            case 3:
                return LauncherActivity$onCreate$1$1.openAppDetails((LauncherActivity) this.target, (AppInfo) arg);
            case 4:
                return LauncherActivity$onCreate$1$1.requestUninstall((LauncherActivity) this.target, (AppInfo) arg);
            default:
                return HomeScreenKt$HomeScreen$3$1.startDrag((y0_2) this.target, (c1.c_2) arg);
        }
    }
}
