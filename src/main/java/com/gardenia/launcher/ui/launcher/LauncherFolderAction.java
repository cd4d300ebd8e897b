/*
 * Carries two untyped values and one state whose meaning depends on kind: kind 0 renames an app,
 * kind 1 toggles a folder indicator and closes the menu, and any other kind submits a folder
 * rename from a name state.
 */
package com.gardenia.launcher.ui.launcher;

import com.gardenia.launcher.data.local.db.entity.AppFolderEntity;

import i6.a_2;
import i6.c_2;

import k0.b1_2;

public final class LauncherFolderAction implements a_2 {

    // selects the lambda body that invoke() runs
    public final int kind;
    /**
     * Holds a LauncherActivity for kind 0 and a c_2 function otherwise; invoke casts it, so it
     * must match kind.
     */
    public final Object first;
    public final b1_2 state;
    public final Object second;

    /**
     * Fixes kind to 2, which reaches the default submit-rename branch, and stores nameState in
     * second.
     */
    public LauncherFolderAction(c_2 function, b1_2 state, b1_2 nameState) {
        this.kind = 2;
        this.first = function;
        this.state = state;
        this.second = nameState;
    }

    /**
     * Takes first, second, then state, whereas the other constructor takes state before the second
     * value.
     */
    public LauncherFolderAction(Object first, Object second, b1_2 state, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LauncherActivity$onCreate$1$1$2$2.renameApp2(
                        (LauncherActivity) this.first, (AppInfo) this.second, this.state);
            case 1:
                return LauncherScreenKt$FolderRow$1$4.toggleIndicatorAndCloseMenu(
                        (c_2) this.first, (AppFolderEntity) this.second, this.state);
            default:
                c_2 function = (c_2) this.first;
                b1_2 nameState = (b1_2) this.second;
                return LauncherScreenKt$FolderRow$3.submitRename(function, this.state, nameState);
        }
    }
}
