/*
 * Pairs a LauncherActivity with one AppInfo and dismisses a rename prompt on invoke, using
 * dismissRenamePrompt2 for kind 0 and dismissRenamePrompt3 from the nested $2$3 class for every
 * other kind.
 */
package com.gardenia.launcher.ui.launcher;

import i6.a_2;

public final class LauncherAppAction implements a_2 {

    // selects the lambda body that invoke() runs
    public final int kind;
    public final LauncherActivity activity;
    public final AppInfo app;

    public LauncherAppAction(LauncherActivity activity, AppInfo app, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LauncherActivity$onCreate$1$1.dismissRenamePrompt2(this.activity, this.app);
            default:
                return LauncherActivity$onCreate$1$1$2$3.dismissRenamePrompt3(this.activity, this.app);
        }
    }
}
