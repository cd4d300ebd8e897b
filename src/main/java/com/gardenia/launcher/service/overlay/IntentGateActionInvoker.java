/*
 * Wraps one of five IntentGateOverlay actions as a no-argument Function0. The action is picked by
 * the kind given at construction, and invoke returns whatever that action returns.
 */
package com.gardenia.launcher.service.overlay;

import i6.Function0;

public final class IntentGateActionInvoker implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ IntentGateOverlay overlay;

    public /* synthetic */ IntentGateActionInvoker(IntentGateOverlay overlay, int kind) {
        this.kind = kind;
        this.overlay = overlay;
    }

    @Override // i6.Function0
    public final Object invoke() {
        // Kinds 0 to 3 map to the first four actions. Every other value, such as 4 or -1, runs the
        // fifth.
        switch (this.kind) {
            case 0:
                return IntentGateOverlay.onFirstAction(this.overlay);
            case 1:
                return IntentGateOverlay.onSecondAction(this.overlay);
            case 2:
                return IntentGateOverlay.onThirdAction(this.overlay);
            case 3:
                return IntentGateOverlay.onFourthAction(this.overlay);
            default:
                return IntentGateOverlay.onFifthAction(this.overlay);
        }
    }
}
