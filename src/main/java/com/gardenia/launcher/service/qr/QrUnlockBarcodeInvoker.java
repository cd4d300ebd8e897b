/*
 * Function1 that either calls updateTrackWidth or thumbOffset with the stored owner, or calls
 * bindBarcodeView on the activity with a DecoratedBarcodeView.
 */
package com.gardenia.launcher.service.qr;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import i6.Function1;

import k0.y0_2;

import p2.b_2;
import p2.j_2;

public final class QrUnlockBarcodeInvoker implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object owner;

    public /* synthetic */ QrUnlockBarcodeInvoker(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // i6.Function1
    public final Object invoke(Object arg) {
        // For kinds 0 and 1 the owner is cast to y0_2. For any other kind the owner must be a
        // QrUnlockActivity and the argument a DecoratedBarcodeView.
        switch (this.kind) {
            case 0:
                return QrUnlockActivityKt.updateTrackWidth((y0_2) this.owner, (j_2) arg);
            case 1:
                return QrUnlockActivityKt.thumbOffset((y0_2) this.owner, (b_2) arg);
            default:
                return QrUnlockActivity$onCreate$3$1.bindBarcodeView((QrUnlockActivity) this.owner, (DecoratedBarcodeView) arg);
        }
    }
}
