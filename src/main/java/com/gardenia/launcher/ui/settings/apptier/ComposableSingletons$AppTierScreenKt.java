/*
 * Holds the screen's three composable bodies as static e_2 values. Each one wraps a singleton body
 * in an s0.a_2 with its own integer constant and false, and all three are created once when this
 * class is initialized. The getters return those statics, and because the fields are public and
 * non-final, any assignment to them changes what later getter calls return.
 */
package com.gardenia.launcher.ui.settings.apptier;

import i6.e_2;

public final class ComposableSingletons$AppTierScreenKt {
    public static final ComposableSingletons$AppTierScreenKt INSTANCE = new ComposableSingletons$AppTierScreenKt();
    public static e_2 lambda_1;
    public static e_2 lambda_2;
    public static e_2 lambda_3;

    static {
        // lambda_1 wraps the hint text, lambda_2 the search icon and lambda_3 the clear icon. Each
        // wrapper reads only its own body's INSTANCE.
        ComposableSingletons$AppTierScreenKt$1 hintContent = ComposableSingletons$AppTierScreenKt$1.INSTANCE;
        lambda_1 = new s0.a_2(415340819, hintContent, false);
        ComposableSingletons$AppTierScreenKt$2 searchIconContent = ComposableSingletons$AppTierScreenKt$2.INSTANCE;
        lambda_2 = new s0.a_2(-1670501996, searchIconContent, false);
        ComposableSingletons$AppTierScreenKt$3 clearIconContent = ComposableSingletons$AppTierScreenKt$3.INSTANCE;
        lambda_3 = new s0.a_2(1893169165, clearIconContent, false);
    }

    public final e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final e_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final e_2 getLambda_3$app_release() {
        return lambda_3;
    }
}
