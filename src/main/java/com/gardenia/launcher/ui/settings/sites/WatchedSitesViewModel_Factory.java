package com.gardenia.launcher.ui.settings.sites;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;
import com.gardenia.launcher.data.repository.WatchedUrlRepository;

public final class WatchedSitesViewModel_Factory implements t5.Factory {
    private final u5.Provider prefsProvider;
    private final u5.Provider repoProvider;

    /**
     * Argument order matters: the first provider supplies the repository and the second the
     * preferences store, matching newInstance.
     */
    public WatchedSitesViewModel_Factory(u5.Provider provider, u5.Provider provider2) {
        this.repoProvider = provider;
        this.prefsProvider = provider2;
    }

    public static WatchedSitesViewModel_Factory create(u5.Provider provider, u5.Provider provider2) {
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
