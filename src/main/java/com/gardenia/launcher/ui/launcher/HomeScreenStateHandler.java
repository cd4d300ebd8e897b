/*
 * Forwards a one-argument invoke, cast to the drag event type, together with the captured state
 * and value, to HomeScreenKt$HomeScreen$4$1.startGesture and returns its result.
 */
package com.gardenia.launcher.ui.launcher;

import i6.c_2;

import k0.b1_2;
import k0.y0_2;

public final class HomeScreenStateHandler implements c_2 {

    public final y0_2 state;
    public final b1_2 value;

    /**
     * Takes value before state, the reverse of the order the fields are declared in.
     */
    public HomeScreenStateHandler(b1_2 value, y0_2 state) {
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        b1_2 value = this.value;
        c1.c_2 dragEvent = (c1.c_2) arg;
        return HomeScreenKt$HomeScreen$4$1.startGesture(this.state, value, dragEvent);
    }
}
