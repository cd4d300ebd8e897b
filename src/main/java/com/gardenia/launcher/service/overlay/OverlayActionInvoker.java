/*
 * Adapts an action of one of three overlay types into a Function0, choosing both the overlay type
 * and its action by kind.
 */
package com.gardenia.launcher.service.overlay;

import i6.Function0;

public final class OverlayActionInvoker implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ OverlayActionInvoker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // i6.Function0
    public final Object invoke() {
        // The target is cast to the overlay type that matches the kind, so a mismatched pair
        // throws ClassCastException. Any kind other than 0 or 1 treats the target as a
        // SessionTimerOverlay.
        switch (this.kind) {
            case 0:
                return CooldownOverlay.onAction((CooldownOverlay) this.target);
            case 1:
                return EndCardOverlay.onAction((EndCardOverlay) this.target);
            default:
                return SessionTimerOverlay.onAction((SessionTimerOverlay) this.target);
        }
    }
}
