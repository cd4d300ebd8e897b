package com.gardenia.launcher.util;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;
import com.gardenia.launcher.data.repository.AppConfigRepository;
import com.gardenia.launcher.data.repository.WatchedUrlRepository;

import t5.c_2;

import u5.a_2;

public final class GatePermissionPolicy_Factory implements c_2 {
    private final a_2 appConfigRepoProvider;
    private final a_2 prefsProvider;
    private final a_2 watchedUrlRepoProvider;

    /**
     * The order is config, watched URLs, prefs. All three are a_2, so swapping two compiles but
     * fails at the casts in get().
     */
    public GatePermissionPolicy_Factory(a_2 appConfigRepoProvider, a_2 watchedUrlRepoProvider, a_2 prefsProvider) {
        this.appConfigRepoProvider = appConfigRepoProvider;
        this.watchedUrlRepoProvider = watchedUrlRepoProvider;
        this.prefsProvider = prefsProvider;
    }

    public static GatePermissionPolicy_Factory create(a_2 appConfigRepoProvider, a_2 watchedUrlRepoProvider, a_2 prefsProvider) {
        return new GatePermissionPolicy_Factory(appConfigRepoProvider, watchedUrlRepoProvider, prefsProvider);
    }

    public static GatePermissionPolicy newInstance(AppConfigRepository appConfigRepository, WatchedUrlRepository watchedUrlRepository, PreferencesDataStore preferencesDataStore) {
        return new GatePermissionPolicy(appConfigRepository, watchedUrlRepository, preferencesDataStore);
    }

    /**
     * Every call pulls from all three providers and returns a new policy.
     */
    @Override
    public GatePermissionPolicy get() {
        return newInstance((AppConfigRepository) this.appConfigRepoProvider.get(), (WatchedUrlRepository) this.watchedUrlRepoProvider.get(), (PreferencesDataStore) this.prefsProvider.get());
    }
}
