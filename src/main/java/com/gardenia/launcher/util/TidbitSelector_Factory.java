package com.gardenia.launcher.util;

import android.content.Context;

import t5.c_2;

import u5.a_2;

public final class TidbitSelector_Factory implements c_2 {
    private final a_2 contextProvider;

    public TidbitSelector_Factory(a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static TidbitSelector_Factory create(a_2 provider) {
        return new TidbitSelector_Factory(provider);
    }

    public static TidbitSelector newInstance(Context context) {
        return new TidbitSelector(context);
    }

    /**
     * Reads the context provider on each call and returns a new selector. Nothing is kept.
     */
    @Override
    public TidbitSelector get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
