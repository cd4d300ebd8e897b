package com.gardenia.launcher.ui.settings.sites;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;
import com.gardenia.launcher.data.repository.WatchedUrlRepository;

public final class WatchedSitesViewModel_Factory implements Factory {
    private final Provider prefsProvider;
    private final Provider repoProvider;

    /**
     * Argument order matters: the first provider supplies the repository and the second the
     * preferences store, matching newInstance.
     */
    public WatchedSitesViewModel_Factory(Provider provider, Provider provider2) {
        this.repoProvider = provider;
        this.prefsProvider = provider2;
    }

    public static WatchedSitesViewModel_Factory create(Provider provider, Provider provider2) {
        return new WatchedSitesViewModel_Factory(provider, provider2);
    }

    public static WatchedSitesViewModel newInstance(WatchedUrlRepository watchedUrlRepo, PreferencesDataStore prefs) {
        return new WatchedSitesViewModel(watchedUrlRepo, prefs);
    }

    @Override
    public WatchedSitesViewModel get() {
        return newInstance((WatchedUrlRepository) this.repoProvider.get(), (PreferencesDataStore) this.prefsProvider.get());
    }
}
