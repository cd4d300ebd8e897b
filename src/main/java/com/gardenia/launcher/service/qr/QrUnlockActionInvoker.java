/*
 * Exposes five QrUnlockActivity actions as Function0 values. Each picks its action by kind and
 * passes the stored activity.
 */
package com.gardenia.launcher.service.qr;

import i6.Function0;

public final class QrUnlockActionInvoker implements Function0 {
    public final /* synthetic */ QrUnlockActivity activity;
    public final /* synthetic */ int kind;

    public /* synthetic */ QrUnlockActionInvoker(QrUnlockActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // i6.Function0
    public final Object invoke() {
        // Kinds 0 to 2 call handlers on QrUnlockActivity$onCreate$3$1, and kind 3 calls
        // QrUnlockActivity.onFirstAction. Any other kind runs QrUnlockActivity.onSecondAction.
        switch (this.kind) {
            case 0:
                return QrUnlockActivity$onCreate$3$1.onFirstAction(this.activity);
            case 1:
                return QrUnlockActivity$onCreate$3$1.onSecondAction(this.activity);
            case 2:
                return QrUnlockActivity$onCreate$3$1.onThirdAction(this.activity);
            case 3:
                return QrUnlockActivity.onFirstAction(this.activity);
            default:
                return QrUnlockActivity.onSecondAction(this.activity);
        }
    }
}
