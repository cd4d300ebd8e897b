/*
 * Maps one argument by kind: kind 0 casts it to String and passes it to ignoreQuery, and any other
 * kind casts it to Long for LauncherScreenKt.acceptId.
 */
package com.gardenia.launcher.ui.launcher;

import i6.c_2;

public final class LauncherValueMapper implements c_2 {

    // selects the lambda body that invoke() runs
    public final int kind;

    public LauncherValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return LauncherScreenKt$LauncherScreen$15$2$1$1.ignoreQuery((String) arg);
            default:
                return LauncherScreenKt.acceptId((Long) arg);
        }
    }
}
