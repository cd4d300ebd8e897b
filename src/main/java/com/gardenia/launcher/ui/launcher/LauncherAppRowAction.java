/*
 * Backs three app row menu entries with no-argument callbacks, each passing the same captured
 * handler, AppInfo and menu state to the LauncherScreenKt$AppRow$1$3 helper that kind selects:
 * closeMenuAndShowInfo for 0, closeMenuAndSetup for 1 and closeMenuAndUninstall otherwise.
 */
package com.gardenia.launcher.ui.launcher;

import i6.a_2;
import i6.c_2;

import k0.b1_2;

public final class LauncherAppRowAction implements a_2 {

    // selects the lambda body that invoke() runs
    public final int kind;
    public final c_2 action;
    public final AppInfo app;
    public final b1_2 state;

    public LauncherAppRowAction(c_2 action, AppInfo app, b1_2 state, int kind) {
        this.kind = kind;
        this.action = action;
        this.app = app;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The locals only copy fields, so every branch hands its helper exactly the three
                // values captured at construction.
                c_2 handler = this.action;
                AppInfo appInfo = this.app;
                b1_2 menuState = this.state;
                return LauncherScreenKt$AppRow$1$3.closeMenuAndShowInfo(handler, appInfo, menuState);
            case 1:
                c_2 setupHandler = this.action;
                AppInfo setupApp = this.app;
                b1_2 setupMenuState = this.state;
                return LauncherScreenKt$AppRow$1$3.closeMenuAndSetup(setupHandler, setupApp, setupMenuState);
            // Kinds other than 0 and 1, negative ones included, take this branch.
            default:
                c_2 uninstallHandler = this.action;
                AppInfo uninstallApp = this.app;
                b1_2 uninstallMenuState = this.state;
                return LauncherScreenKt$AppRow$1$3.closeMenuAndUninstall(uninstallHandler, uninstallApp, uninstallMenuState);
        }
    }
}
