/*
 * Click listener shared by the cooldown and intent-gate overlays. It dispatches on kind to a
 * static handler, passing the stored target and the clicked view.
 */
package com.gardenia.launcher.service.overlay;

import android.view.View;

import i6.Function0;

public final class OverlayClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ OverlayClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // For kinds 0 and 1 the target is an overlay. For any other kind the target must be a
        // Function0, which IntentGateOverlay.invokeOnClick receives together with the view.
        switch (this.kind) {
            case 0:
                CooldownOverlay.onButtonClick((CooldownOverlay) this.target, view);
                return;
            case 1:
                IntentGateOverlay.onGateClick((IntentGateOverlay) this.target, view);
                return;
            default:
                IntentGateOverlay.invokeOnClick((Function0) this.target, view);
                return;
        }
    }
}
