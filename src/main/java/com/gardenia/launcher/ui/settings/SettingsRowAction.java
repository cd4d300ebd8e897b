/*
 * Binds a v5.g_2 item and a b1_2 state into a no-argument function for a settings row, and kind
 * picks one of nine static handlers: three row actions, five explanation-dialog handlers and a
 * dismiss binder. Both fields go unchanged to whichever handler is chosen.
 */
package com.gardenia.launcher.ui.settings;

import i6.a_2;

import k0.b1_2;

public final class SettingsRowAction implements a_2 {
    public final int kind;
    public final v5.g_2 item;
    public final b1_2 state;

    public SettingsRowAction(v5.g_2 item, b1_2 state, int kind) {
        this.item = item;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 7 are listed explicitly. Kind 8 and any other value land on bindWhyDismiss
        // below, so a wrong kind gives the dismiss binding and raises no error.
        switch (this.kind) {
            case 0: {
                return SettingsActivityKt$SettingsMenuScreen$9.onFirstRowAction(this.item, this.state);
            }
            case 1: {
                return SettingsActivityKt$SettingsMenuScreen$9.onSecondRowAction(this.item, this.state);
            }
            case 2: {
                return SettingsActivityKt$SettingsMenuScreen$9.onThirdRowAction(this.item, this.state);
            }
            case 3: {
                return SettingsActivityKt$SettingsMenuScreen$9$1$11.showQrWhyDialog(this.item, this.state);
            }
            case 4: {
                return SettingsActivityKt$SettingsMenuScreen$9$1$17.showMathWhyDialog(this.item, this.state);
            }
            case 5: {
                return SettingsActivityKt$SettingsMenuScreen$9$1$21$1.showWhyDialog(this.item, this.state);
            }
            case 6: {
                return SettingsActivityKt$SettingsMenuScreen$9$1$38.showGrayscaleWhyDialog(this.item, this.state);
            }
            case 7: {
                return SettingsActivityKt$SettingsMenuScreen$9$1$40.showSanitizeWhyDialog(this.item, this.state);
            }
        }
        return SettingsActivityKt$SettingsMenuScreen$9$1$6.bindWhyDismiss(this.item, this.state);
    }
}
