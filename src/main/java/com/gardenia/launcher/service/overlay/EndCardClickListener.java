/*
 * Routes a view click to one of four static handlers on EndCardOverlay, passing the stored overlay
 * and the clicked view. The integer kind set at construction picks the handler, so one listener
 * class can serve several buttons.
 */
package com.gardenia.launcher.service.overlay;

import android.view.View;

public final class EndCardClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ EndCardOverlay overlay;

    public /* synthetic */ EndCardClickListener(EndCardOverlay overlay, int kind) {
        this.kind = kind;
        this.overlay = overlay;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0, 1 and 2 pick the first three handlers. Any other value, including a negative
        // one, falls through to the fourth handler.
        switch (this.kind) {
            case 0:
                EndCardOverlay.onFirstButtonClick(this.overlay, view);
                return;
            case 1:
                EndCardOverlay.onSecondButtonClick(this.overlay, view);
                return;
            case 2:
                EndCardOverlay.onThirdButtonClick(this.overlay, view);
                return;
            default:
                EndCardOverlay.onFourthButtonClick(this.overlay, view);
                return;
        }
    }
}
