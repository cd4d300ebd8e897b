/*
 * Backs two menu actions sharing a provider and a menu state: kind 0 calls
 * LauncherScreenKt$AppRow$1$3.closeMenuAndMoveToFolder and any other kind
 * LauncherScreenKt$FolderRow$1$4.closeMenuAndDelete, both with the same two captured values.
 */
package com.gardenia.launcher.ui.launcher;

import i6.a_2;

import k0.b1_2;

public final class LauncherFolderRowAction implements a_2 {

    // selects the lambda body that invoke() runs
    public final int kind;
    public final a_2 provider;
    public final b1_2 state;

    public LauncherFolderRowAction(a_2 provider, b1_2 state, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LauncherScreenKt$AppRow$1$3.closeMenuAndMoveToFolder(this.provider, this.state);
            default:
                return LauncherScreenKt$FolderRow$1$4.closeMenuAndDelete(this.provider, this.state);
        }
    }
}
