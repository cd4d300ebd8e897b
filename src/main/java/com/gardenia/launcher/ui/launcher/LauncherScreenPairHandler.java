/*
 * Holds no state beyond kind and forwards both invoke arguments to a LauncherScreenKt accept
 * method. Expected types per kind: 0 takes String and Long, 1 two Strings, 2 Long and String, and
 * any other Long and Boolean; other types throw ClassCastException.
 */
package com.gardenia.launcher.ui.launcher;

import i6.e_2;

public final class LauncherScreenPairHandler implements e_2 {

    // selects the lambda body that invoke() runs
    public final int kind;

    public LauncherScreenPairHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                return LauncherScreenKt.acceptNameAndId((String) arg1, (Long) arg2);
            case 1:
                return LauncherScreenKt.acceptNames((String) arg1, (String) arg2);
            case 2:
                return LauncherScreenKt.acceptIdAndName((Long) arg1, (String) arg2);
            default:
                return LauncherScreenKt.acceptIdAndFlag((Long) arg1, (Boolean) arg2);
        }
    }
}
