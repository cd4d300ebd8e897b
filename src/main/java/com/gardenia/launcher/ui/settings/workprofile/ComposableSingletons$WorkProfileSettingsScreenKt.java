/*
 * Keeps one wrapped instance of each work profile settings callback. Each is built once at class
 * load with a fixed integer key and a false flag.
 */
package com.gardenia.launcher.ui.settings.workprofile;

import i6.e_2;

import s0.a_2;

public final class ComposableSingletons$WorkProfileSettingsScreenKt {
    public static final ComposableSingletons$WorkProfileSettingsScreenKt INSTANCE = new ComposableSingletons$WorkProfileSettingsScreenKt();

    /**
     * These fields are public and not final, so a reassignment changes what the getters return.
     */
    public static e_2 lambda_1 = new a_2(1894848870, ComposableSingletons$WorkProfileSettingsScreenKt$1.INSTANCE, false);

    public static e_2 lambda_2 = new a_2(686577093, ComposableSingletons$WorkProfileSettingsScreenKt$2.INSTANCE, false);

    public final e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final e_2 getLambda_2$app_release() {
        return lambda_2;
    }
}
