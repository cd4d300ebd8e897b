package com.gardenia.launcher.util;

import android.content.Context;

import t5.c_2;

import u5.a_2;

public final class ContactNameCache_Factory implements c_2 {
    private final a_2 contextProvider;

    public ContactNameCache_Factory(a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContactNameCache_Factory create(a_2 provider) {
        return new ContactNameCache_Factory(provider);
    }

    public static ContactNameCache newInstance(Context context) {
        return new ContactNameCache(context);
    }

    /**
     * Each call reads the context provider and builds a new ContactNameCache. Nothing is cached
     * here.
     */
    @Override
    public ContactNameCache get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
