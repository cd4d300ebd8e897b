/*
 * Applies one incoming value to a captured state through one of six helpers picked by kind, which
 * set rename text, a new folder name, folder text, search activity or dialog text. Kinds 3 and 4
 * cast the argument to Boolean rather than String, so their callers must pass a Boolean.
 */
package com.gardenia.launcher.ui.launcher;

import i6.c_2;

import k0.b1_2;

public final class LauncherStringHandler implements c_2 {

    // selects the lambda body that invoke() runs
    public final int kind;
    public final b1_2 state;

    public LauncherStringHandler(b1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return LauncherActivity$onCreate$1$1$2$4.setRenameText(this.state, (String) arg);
            case 1:
                return LauncherScreenKt$FolderPickerDialog$3.setNewFolderName(this.state, (String) arg);
            case 2:
                return LauncherScreenKt$FolderRow$5.setFolderText(this.state, (String) arg);
            case 3:
                return LauncherScreenKt$LauncherScreen$15.setSearchActive(this.state, (Boolean) arg);
            case 4:
                return LauncherScreenKt$LauncherScreen$15$2$1$1.setSearchActive(this.state, (Boolean) arg);
            // Any kind other than 0 to 4 takes this branch.
            default:
                return LauncherScreenKt$RenameDialog$3.onTextChanged(this.state, (String) arg);
        }
    }
}
