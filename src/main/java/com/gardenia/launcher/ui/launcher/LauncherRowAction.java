/*
 * Opens a rename step from a row menu using two captured states: kind 0 goes to the app row
 * version of closeMenuAndOpenRename and any other kind to the folder row version, each getting
 * state and folderState in that order.
 */
package com.gardenia.launcher.ui.launcher;

import i6.a_2;

import k0.b1_2;

public final class LauncherRowAction implements a_2 {

    // selects the lambda body that invoke() runs
    public final int kind;
    public final b1_2 state;
    public final b1_2 folderState;

    public LauncherRowAction(b1_2 state, b1_2 folderState, int kind) {
        this.kind = kind;
        this.state = state;
        this.folderState = folderState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LauncherScreenKt$AppRow$1$3.closeMenuAndOpenRename(this.state, this.folderState);
            default:
                return LauncherScreenKt$FolderRow$1$4.closeMenuAndOpenRename(this.state, this.folderState);
        }
    }
}
