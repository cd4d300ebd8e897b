/*
 * No-argument function holding one untyped value. Kind 0 treats it as an AppTierViewModel and
 * passes it to clearQuery, and any other kind treats it as a String for createFocusDoneState.
 */
package com.gardenia.launcher.ui.settings.apptier;

import i6.a_2;

public final class AppTierSupplier implements a_2 {
    public final int kind;
    public final Object value;

    public AppTierSupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // A kind paired with the wrong value type fails with ClassCastException at the cast.
        switch (this.kind) {
            case 0: {
                return AppTierScreenKt$AppTierScreen$2$2.clearQuery((AppTierViewModel)this.value);
            }
        }
        return AppTierScreenKt.createFocusDoneState((String)this.value);
    }
}
