/*
 * Provides thirteen no-argument callbacks over a single state, selected by kind, that open or
 * close search, the menu, the rename dialog or the folder picker, clear the query, or collapse or
 * expand folders. Every branch passes just the one captured state to a LauncherScreenKt helper or
 * one of its nested classes.
 */
package com.gardenia.launcher.ui.launcher;

import i6.a_2;

import k0.b1_2;

public final class LauncherScreenSupplier implements a_2 {

    // selects the lambda body that invoke() runs
    public final int kind;
    public final b1_2 state;

    public LauncherScreenSupplier(b1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LauncherScreenKt$FolderRow$4.dismissFolderRename(this.state);
            case 1:
                return LauncherScreenKt$LauncherScreen$15.deactivateSearch(this.state);
            case 2:
                return LauncherScreenKt$LauncherScreen$15$2$1$4.openMenu(this.state);
            case 3:
                return LauncherScreenKt$LauncherScreen$15$2$1$4.closeMenu(this.state);
            case 4:
                return LauncherScreenKt.dismissRenameDialog(this.state);
            case 5:
                return LauncherScreenKt.dismissFolderPicker(this.state);
            case 6:
                return LauncherScreenKt.openFolderPicker(this.state);
            case 7:
                return LauncherScreenKt.openRenameDialog(this.state);
            case 8:
                return LauncherScreenKt.clearSearchQuery(this.state);
            case 9:
                return LauncherScreenKt.closeSearch(this.state);
            case 10:
                return LauncherScreenKt.openSearch(this.state);
            case 11:
                return LauncherScreenKt.collapseFolders(this.state);
            // Every kind above 11 or below 0 expands folders, so kind 12 and kind 99 behave the
            // same.
            default:
                return LauncherScreenKt.expandFolders(this.state);
        }
    }
}
