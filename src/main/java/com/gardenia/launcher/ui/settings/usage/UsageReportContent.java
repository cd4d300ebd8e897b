/*
 * Defers drawing one indexed report item. invoke passes the stored value and index, with the
 * composer and int flag, to UsageReportScreenKt.d for kind 0, o for kind 1, and e for any other
 * kind. For e, value must be an ExtensionJustification rather than a String.
 */
package com.gardenia.launcher.ui.settings.usage;

import com.gardenia.launcher.data.repository.ExtensionJustification;

import k0.Composer;

public final class UsageReportContent implements i6.Function2 {
    // Selects which report composable this instance forwards to.
    public final int kind;
    public final Object value;
    public final int index;

    /**
     * Arguments arrive as index, kind, value, so swapping the two ints changes which composable
     * runs.
     */
    public UsageReportContent(int i, int i2, Object obj) {
        this.kind = i2;
        this.value = obj;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return UsageReportScreenKt.d((String) this.value, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return UsageReportScreenKt.o((String) this.value, this.index, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return UsageReportScreenKt.e((ExtensionJustification) this.value, this.index, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
