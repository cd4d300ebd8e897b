/*
 * No-argument callback around an onReset handler: id 0 calls resetToUnset and any other id calls
 * pickNone, each returning the handler's result.
 */
package com.gardenia.launcher.ui.settings;

public final class SettingsRowSupplier implements i6.a_2 {
    public final int lambdaId;
    public final i6.c_2 onReset;

    public SettingsRowSupplier(int i, i6.c_2 onReset) {
        this.lambdaId = i;
        this.onReset = onReset;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return SettingsActivityKt$BatchWindowRow$4.resetToUnset(this.onReset);
            default:
                return SettingsActivityKt$SwipeAppPickerDialog$3$1$1$1.pickNone(this.onReset);
        }
    }
}
