/*
 * Builds an OfflinePromptSelector from a Context and a preferences store, each taken from its own
 * Provider. newInstance skips the providers when the caller already has both objects.
 */
package com.gardenia.launcher.util;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;


public final class OfflinePromptSelector_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider prefsProvider;

    /**
     * Context comes first and prefs second. Both are Provider, so a swap compiles but throws
     * ClassCastException in get().
     */
    public OfflinePromptSelector_Factory(Provider contextProvider, Provider prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * create forwards its two providers unchanged, in the constructor's order.
     */
    public static OfflinePromptSelector_Factory create(Provider contextProvider, Provider prefsProvider) {
        return new OfflinePromptSelector_Factory(contextProvider, prefsProvider);
    }

    public static OfflinePromptSelector newInstance(Context context, PreferencesDataStore preferencesDataStore) {
        return new OfflinePromptSelector(context, preferencesDataStore);
    }

    @Override
    public OfflinePromptSelector get() {
        // Each call asks both providers again and builds a new selector, first the context and
        // then prefs.
        return newInstance((Context) this.contextProvider.get(), (PreferencesDataStore) this.prefsProvider.get());
    }
}
