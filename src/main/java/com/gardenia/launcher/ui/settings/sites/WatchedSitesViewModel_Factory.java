/*
 * Builds WatchedSitesViewModel instances for Dagger. create only stores the two providers, and
 * each get() pulls a WatchedUrlRepository and a PreferencesDataStore from them and hands both to
 * newInstance, which calls the constructor directly.
 */
package com.gardenia.launcher.ui.settings.sites;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;
import com.gardenia.launcher.data.repository.WatchedUrlRepository;

public final class WatchedSitesViewModel_Factory implements Factory {
    private final Provider prefsProvider;
    private final Provider repoProvider;

    /**
     * The repository provider comes first and the preferences provider second; if they are
     * swapped, the casts in get() throw ClassCastException.
     */
    public WatchedSitesViewModel_Factory(Provider repoProvider, Provider prefsProvider) {
        this.repoProvider = repoProvider;
        this.prefsProvider = prefsProvider;
    }

    public static WatchedSitesViewModel_Factory create(Provider repoProvider, Provider prefsProvider) {
        return new WatchedSitesViewModel_Factory(repoProvider, prefsProvider);
    }

    public static WatchedSitesViewModel newInstance(WatchedUrlRepository watchedUrlRepo, PreferencesDataStore prefs) {
        return new WatchedSitesViewModel(watchedUrlRepo, prefs);
    }

    @Override
    public WatchedSitesViewModel get() {
        return newInstance((WatchedUrlRepository) this.repoProvider.get(), (PreferencesDataStore) this.prefsProvider.get());
    }
}
