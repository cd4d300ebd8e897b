/*
 * No-argument callback that captures a one-argument callback and a state holder. Id 0 calls
 * onRemoveClick and any other id calls confirmAdaptiveEnable, both given the callback and the
 * state.
 */
package com.gardenia.launcher.ui.settings;

import k0.b1_2;

public final class SettingsTaskSupplier implements i6.a_2 {
    public final int lambdaId;
    public final i6.c_2 callback;
    public final b1_2 state;

    public SettingsTaskSupplier(i6.c_2 callback, b1_2 state, int i) {
        this.lambdaId = i;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return SettingsActivityKt$CustomTasksScreen$2.onRemoveClick(this.callback, this.state);
            default:
                return SettingsActivityKt$SettingsMenuScreen$3.confirmAdaptiveEnable(this.callback, this.state);
        }
    }
}
