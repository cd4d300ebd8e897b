/*
 * Function0 behind two dialog confirm actions. Kind 0 calls createFolderWithName and any other
 * kind calls confirmRename, each with the stored callback and state.
 */
package com.gardenia.launcher.ui.launcher;

import i6.Function0;
import i6.Function1;

import k0.b1_2;

public final class LauncherDialogInvoker implements Function0 {
    public final /* synthetic */ Function1 callback;
    public final /* synthetic */ int kind;
    public final /* synthetic */ b1_2 state;

    public /* synthetic */ LauncherDialogInvoker(Function1 callback, b1_2 state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override // i6.Function0
    public final Object invoke() {
        // Only 0 is told apart, so every nonzero kind confirms the rename.
        switch (this.kind) {
            case 0:
                return LauncherScreenKt$FolderPickerDialog$1.createFolderWithName(this.callback, this.state);
            default:
                return LauncherScreenKt$RenameDialog$1.confirmRename(this.callback, this.state);
        }
    }
}
