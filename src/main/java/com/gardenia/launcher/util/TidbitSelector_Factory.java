/*
 * Builds a TidbitSelector from a Context supplied by a Provider. newInstance lets a caller pass a
 * Context directly.
 */
package com.gardenia.launcher.util;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;


public final class TidbitSelector_Factory implements Factory {
    private final Provider contextProvider;

    public TidbitSelector_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static TidbitSelector_Factory create(Provider provider) {
        return new TidbitSelector_Factory(provider);
    }

    public static TidbitSelector newInstance(Context context) {
        return new TidbitSelector(context);
    }

    @Override
    public TidbitSelector get() {
        // Each call asks the provider again and builds a new selector. A non-Context value throws
        // ClassCastException.
        return newInstance((Context) this.contextProvider.get());
    }
}
