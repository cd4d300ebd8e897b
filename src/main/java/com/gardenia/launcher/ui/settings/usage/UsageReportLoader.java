/*
 * Defers one of three usage report actions. Kind 0 passes source as a b1_2 and option as a z0_2 to
 * UsageReportScreenKt$UsageReportScreen$2.e. Kind 1 passes source as a Function1 with a
 * ReportRange to UsageReportScreenKt.f. Any other kind passes a RetentionLevel to
 * UsageReportScreenKt.m.
 */
package com.gardenia.launcher.ui.settings.usage;

import com.gardenia.launcher.domain.model.RetentionLevel;

import k0.b1_2;
import k0.z0_2;

public final class UsageReportLoader implements i6.Function0 {
    // Selects which screen action this instance forwards to.
    public final int kind;
    public final Object source;
    public final Object option;

    /**
     * kind sits between source and option in the argument list.
     */
    public UsageReportLoader(Object obj, int i, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.option = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UsageReportScreenKt$UsageReportScreen$2.e((b1_2) this.source, (z0_2) this.option);
            case 1:
                return UsageReportScreenKt.f((i6.Function1) this.source, (ReportRange) this.option);
            default:
                return UsageReportScreenKt.m((i6.Function1) this.source, (RetentionLevel) this.option);
        }
    }
}
