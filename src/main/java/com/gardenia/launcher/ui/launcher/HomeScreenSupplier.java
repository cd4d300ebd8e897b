/*
 * Supplies four no-argument callbacks over one shared state, chosen by kind: 0 and 1 reset or end
 * a drag in HomeScreenKt$HomeScreen$3$1, and 2 and 3 reset or end a gesture in
 * HomeScreenKt$HomeScreen$4$1.
 */
package com.gardenia.launcher.ui.launcher;

import i6.a_2;

import k0.y0_2;

public final class HomeScreenSupplier implements a_2 {

    // selects the lambda body that invoke() runs
    public final int kind;
    public final y0_2 state;

    public HomeScreenSupplier(y0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HomeScreenKt$HomeScreen$3$1.resetDrag(this.state);
            case 1:
                return HomeScreenKt$HomeScreen$3$1.endDrag(this.state);
            case 2:
                return HomeScreenKt$HomeScreen$4$1.resetGesture(this.state);
            // Any kind other than 0, 1 or 2 lands here, so kind 3 and also, say, kind 9 both end
            // the gesture.
            default:
                return HomeScreenKt$HomeScreen$4$1.endGesture(this.state);
        }
    }
}
