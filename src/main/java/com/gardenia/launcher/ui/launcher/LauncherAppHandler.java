/*
 * Turns a single submitted value into a LauncherScreenKt call that also receives the captured
 * action, app and state: kind 0 submits a Long app id, kind 1 a label and any other kind free
 * text, both of these as Strings.
 */
package com.gardenia.launcher.ui.launcher;

import i6.c_2;
import i6.e_2;

import k0.b1_2;

public final class LauncherAppHandler implements c_2 {

    // selects the lambda body that invoke() runs
    public final int kind;
    public final e_2 action;
    public final AppInfo app;
    public final b1_2 state;

    public LauncherAppHandler(e_2 action, AppInfo app, b1_2 state, int kind) {
        this.kind = kind;
        this.action = action;
        this.app = app;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                b1_2 state = this.state;
                // The cast rejects a non-Long with ClassCastException but lets null through
                // unchanged to submitAppId.
                Long appId = (Long) arg;
                return LauncherScreenKt.submitAppId(this.action, this.app, state, appId);
            case 1:
                b1_2 labelState = this.state;
                String label = (String) arg;
                return LauncherScreenKt.submitLabel(this.action, this.app, labelState, label);
            default:
                b1_2 textState = this.state;
                String text = (String) arg;
                return LauncherScreenKt.submitText(this.action, this.app, textState, text);
        }
    }
}
