/*
 * Builds a GatePermissionPolicy from an app config repository, a watched URL repository and a
 * preferences store, each taken from its own Provider. newInstance takes the three objects
 * directly, and get() wires the providers into it.
 */
package com.gardenia.launcher.util;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;
import com.gardenia.launcher.data.repository.AppConfigRepository;
import com.gardenia.launcher.data.repository.WatchedUrlRepository;


public final class GatePermissionPolicy_Factory implements Factory {
    /**
     * The fields are declared in a different order from the constructor parameters, so match them
     * by name, not by position.
     */
    private final Provider appConfigRepoProvider;
    private final Provider prefsProvider;
    private final Provider watchedUrlRepoProvider;

    /**
     * The order is config, watched URLs, prefs. All three are Provider, so swapping two compiles but
     * fails at the casts in get().
     */
    public GatePermissionPolicy_Factory(Provider appConfigRepoProvider, Provider watchedUrlRepoProvider, Provider prefsProvider) {
        this.appConfigRepoProvider = appConfigRepoProvider;
        this.watchedUrlRepoProvider = watchedUrlRepoProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * create keeps the constructor's order: config, watched URLs, prefs.
     */
    public static GatePermissionPolicy_Factory create(Provider appConfigRepoProvider, Provider watchedUrlRepoProvider, Provider prefsProvider) {
        return new GatePermissionPolicy_Factory(appConfigRepoProvider, watchedUrlRepoProvider, prefsProvider);
    }

    /**
     * The parameters of newInstance follow that same order, which is also the order of the
     * GatePermissionPolicy constructor.
     */
    public static GatePermissionPolicy newInstance(AppConfigRepository appConfigRepository, WatchedUrlRepository watchedUrlRepository, PreferencesDataStore preferencesDataStore) {
        return new GatePermissionPolicy(appConfigRepository, watchedUrlRepository, preferencesDataStore);
    }

    @Override
    public GatePermissionPolicy get() {
        // Each call asks all three providers, left to right, and builds a new policy. If one of
        // them throws, no policy is built.
        return newInstance((AppConfigRepository) this.appConfigRepoProvider.get(), (WatchedUrlRepository) this.watchedUrlRepoProvider.get(), (PreferencesDataStore) this.prefsProvider.get());
    }
}
