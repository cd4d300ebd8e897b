/*
 * Function2 that Compose calls with a composer and a changed-flags integer. It re-runs one of
 * three composable functions, picked by kind, with the stored first value, callback and flags.
 */
package com.gardenia.launcher.service.qr;

import com.gardenia.launcher.domain.model.RetentionLevel;
import com.gardenia.launcher.ui.settings.usage.ReportRange;
import com.gardenia.launcher.ui.settings.usage.UsageReportScreenKt;

import h5.a_2;

import i6.Function1;
import i6.Function2;

import k0.Composer;

public final class QrScreenComposable implements Function2 {
    public final /* synthetic */ Function1 callback;
    public final /* synthetic */ Object first;
    /**
     * Stored at construction and forwarded with the changed value on every invocation.
     */
    public final /* synthetic */ int flags;
    public final /* synthetic */ int kind;

    public /* synthetic */ QrScreenComposable(Object first, Function1 callback, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.callback = callback;
        this.flags = flags;
    }

    @Override // i6.Function2
    public final Object invoke(Object composer, Object changed) {
        // The first value is cast by kind: to a_2 for 0, to ReportRange for 1 and to
        // RetentionLevel for any other value. The changed argument is cast to Integer and passed
        // on unchanged.
        switch (this.kind) {
            case 0:
                return QrUnlockActivityKt.previewCamera((a_2) this.first, this.callback, this.flags, (Composer) composer, (Integer) changed);
            case 1:
                return UsageReportScreenKt.reportRangeRecompose((ReportRange) this.first, this.callback, this.flags, (Composer) composer, (Integer) changed);
            default:
                return UsageReportScreenKt.retentionLevelRecompose((RetentionLevel) this.first, this.callback, this.flags, (Composer) composer, (Integer) changed);
        }
    }
}
