/*
 * Defers a no-argument usage report action. Kinds 0 and 1 call UsageReportScreenKt.g and
 * UsageReportScreenKt.a with source as a Function1. Any other kind calls
 * UsageReportScreenKt$UsageReportScreen$2.c with source as a d.k_2.
 */
package com.gardenia.launcher.ui.settings.usage;

public final class UsageReportAction implements i6.Function0 {
    // Selects which screen action this instance forwards to.
    public final int kind;
    public final Object source;

    public UsageReportAction(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UsageReportScreenKt.g((i6.Function1) this.source);
            case 1:
                return UsageReportScreenKt.a((i6.Function1) this.source);
            default:
                return UsageReportScreenKt$UsageReportScreen$2.c((d.k_2) this.source);
        }
    }
}
