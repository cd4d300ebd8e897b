/*
 * Function0 that, by kind, either passes a stored Long to pickFolder with a callback or calls
 * onAppSelected with an app.
 */
package com.gardenia.launcher.ui.launcher;

import i6.Function0;
import i6.Function1;

import k0.b1_2;

public final class LauncherActionInvoker implements Function0 {
    public final /* synthetic */ Object first;
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object second;

    public /* synthetic */ LauncherActionInvoker(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // i6.Function0
    public final Object invoke() {
        // Kind 0 expects a Function1 in first and a Long in second. Any other kind expects an
        // AppInfo in first and a b1_2 in second.
        switch (this.kind) {
            case 0:
                return LauncherScreenKt$FolderPickerDialog$3.pickFolder((Function1) this.first, (Long) this.second);
            default:
                return LauncherScreenKt.onAppSelected((AppInfo) this.first, (b1_2) this.second);
        }
    }
}
