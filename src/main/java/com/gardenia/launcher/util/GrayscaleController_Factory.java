package com.gardenia.launcher.util;

import android.content.Context;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;

import t5.c_2;

import u5.a_2;

public final class GrayscaleController_Factory implements c_2 {
    private final a_2 contextProvider;
    private final a_2 prefsProvider;

    /**
     * Context comes first and prefs second. Both are a_2, so a swap compiles but throws
     * ClassCastException in get().
     */
    public GrayscaleController_Factory(a_2 contextProvider, a_2 prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    public static GrayscaleController_Factory create(a_2 contextProvider, a_2 prefsProvider) {
        return new GrayscaleController_Factory(contextProvider, prefsProvider);
    }

    public static GrayscaleController newInstance(Context context, PreferencesDataStore preferencesDataStore) {
        return new GrayscaleController(context, preferencesDataStore);
    }

    /**
     * Returns a new controller on each call.
     */
    @Override
    public GrayscaleController get() {
        return newInstance((Context) this.contextProvider.get(), (PreferencesDataStore) this.prefsProvider.get());
    }
}
