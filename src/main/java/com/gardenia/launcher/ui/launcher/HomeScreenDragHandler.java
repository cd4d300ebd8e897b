/*
 * Turns a two-argument invoke into a drag update: the offset, provider and state fixed at
 * construction go with the incoming position and float to HomeScreenKt$HomeScreen$3$1.handleDrag,
 * whose result is returned.
 */
package com.gardenia.launcher.ui.launcher;

import k0.y0_2;

import o1.u_2;

import i6.a_2;
import i6.e_2;

public final class HomeScreenDragHandler implements e_2 {

    public final float offset;
    public final a_2 provider;
    public final y0_2 state;

    public HomeScreenDragHandler(float offset, a_2 provider, y0_2 state) {
        this.offset = offset;
        this.provider = provider;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        u_2 pos = (u_2) arg1;
        // Unboxing means a null arg2 throws NullPointerException.
        float offsetValue = (Float) arg2;
        return HomeScreenKt$HomeScreen$3$1.handleDrag(this.offset, this.provider, this.state, pos, offsetValue);
    }
}
