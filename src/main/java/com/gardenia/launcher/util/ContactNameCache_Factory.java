/*
 * Builds a ContactNameCache from a Context supplied by a Provider. newInstance lets a caller pass
 * a Context directly.
 */
package com.gardenia.launcher.util;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;


public final class ContactNameCache_Factory implements Factory {
    private final Provider contextProvider;

    public ContactNameCache_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContactNameCache_Factory create(Provider provider) {
        return new ContactNameCache_Factory(provider);
    }

    public static ContactNameCache newInstance(Context context) {
        return new ContactNameCache(context);
    }

    @Override
    public ContactNameCache get() {
        // Each call asks the provider again and builds a new cache. A non-Context value throws
        // ClassCastException.
        return newInstance((Context) this.contextProvider.get());
    }
}
