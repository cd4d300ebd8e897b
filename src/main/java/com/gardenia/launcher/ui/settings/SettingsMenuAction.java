/*
 * Wraps one of three settings-screen click handlers as a no-argument function and picks which one
 * by the kind fixed at construction. The callback, value and extra fields are stored untyped and
 * are cast in invoke to the chosen handler's parameter types, so each kind must be built with
 * matching arguments.
 */
package com.gardenia.launcher.ui.settings;

import android.content.Context;

import com.gardenia.launcher.domain.model.HomeScreenMode;

import i6.a_2;
import i6.c_2;

import k0.b1_2;

public final class SettingsMenuAction implements a_2 {
    public final int kind;
    public final v5.c_2 callback;
    public final Object value;
    public final Object extra;

    public SettingsMenuAction(v5.c_2 callback, Object value, Object extra, int kind) {
        this.callback = callback;
        this.value = value;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 both need a c_2 callback, a HomeScreenMode and a b1_2. Every other kind,
        // not only 2, falls through to the Context handler below.
        switch (this.kind) {
            case 0: {
                return SettingsActivityKt$SettingsMenuScreen$7.onHomeModeItemClick((c_2)this.callback, (HomeScreenMode)this.value, (b1_2)this.extra);
            }
            case 1: {
                return SettingsActivityKt$SettingsMenuScreen$7.onHomeModeSelected((c_2)this.callback, (HomeScreenMode)this.value, (b1_2)this.extra);
            }
        }
        return SettingsActivityKt$SettingsMenuScreen$9.onItemClickWithContext((a_2)this.callback, (Context)this.value, (String)this.extra);
    }
}
