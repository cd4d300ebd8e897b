/*
 * Stateless Function0 that returns the result of HomeScreenKt.defaultAction on each call.
 */
package com.gardenia.launcher.ui.launcher;

import i6.Function0;

public final class HomeScreenInvoker implements Function0 {
    @Override // i6.Function0
    public final Object invoke() {
        return HomeScreenKt.defaultAction();
    }
}
