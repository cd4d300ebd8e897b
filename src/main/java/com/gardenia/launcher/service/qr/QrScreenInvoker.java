/*
 * One-argument Function1 that holds three captured values and a kind. The kind chooses one of
 * three calls: createBarcodeView with a Context, populateAppList with a p_2, or onUriPicked with a
 * Uri.
 */
package com.gardenia.launcher.service.qr;

import android.content.Context;
import android.net.Uri;

import com.gardenia.launcher.ui.settings.apptier.AppTierScreenKt;
import com.gardenia.launcher.ui.settings.apptier.AppTierViewModel;
import com.gardenia.launcher.ui.settings.usage.UsageReportScreenKt;
import com.gardenia.launcher.ui.settings.usage.UsageReportViewModel;

import h5.a_2;

import i6.Function1;

import k0.b1_2;
import k0.o2_2;

import t.p_2;

import y6.c_2;

public final class QrScreenInvoker implements Function1 {
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;
    public final /* synthetic */ int kind;

    public /* synthetic */ QrScreenInvoker(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // i6.Function1
    public final Object invoke(Object arg) {
        // Each branch casts the captured values and the argument to that branch's types. If the
        // kind does not match what was captured, a ClassCastException follows. Any kind above 1
        // takes the Uri branch.
        switch (this.kind) {
            case 0:
                return QrUnlockActivityKt.createBarcodeView((a_2) this.first, (Function1) this.second, (b1_2) this.third, (Context) arg);
            case 1:
                return AppTierScreenKt.populateAppList((o2_2) this.first, (AppTierViewModel) this.second, (b1_2) this.third, (p_2) arg);
            default:
                return UsageReportScreenKt.onUriPicked((c_2) this.first, (UsageReportViewModel) this.second, (Context) this.third, (Uri) arg);
        }
    }
}
