/*
 * Single-argument function that casts its input to v5.g_2 and returns that item's key for the
 * swipe app picker dialog.
 */
package com.gardenia.launcher.ui.settings;

import i6.c_2;

public final class SwipeAppPickerLambda implements c_2 {
    public SwipeAppPickerLambda() {
    }

    @Override
    public final Object invoke(Object item) {
        return SettingsActivityKt$SwipeAppPickerDialog$3.itemKey((v5.g_2) item);
    }
}
