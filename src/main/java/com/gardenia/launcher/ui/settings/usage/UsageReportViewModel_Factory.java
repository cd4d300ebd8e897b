/*
 * Builds UsageReportViewModel instances for Dagger from four providers: session repository, app
 * config repository, preferences and session cap resolver. create only stores the providers. Each
 * get() asks every provider for a value and passes the four results to newInstance, which calls
 * the view model constructor in that same order.
 */
package com.gardenia.launcher.ui.settings.usage;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;
import com.gardenia.launcher.data.repository.AppConfigRepository;
import com.gardenia.launcher.data.repository.SessionRepository;
import com.gardenia.launcher.domain.usecase.SessionCapResolver;

public final class UsageReportViewModel_Factory implements Factory {
    private final Provider appConfigRepoProvider;
    private final Provider capResolverProvider;
    private final Provider prefsProvider;
    private final Provider sessionRepoProvider;

    /**
     * Parameters run session, app config, preferences, cap resolver, not the alphabetical field
     * order. create and newInstance use this same order, so callers must match it.
     */
    public UsageReportViewModel_Factory(Provider sessionRepoProvider, Provider appConfigRepoProvider, Provider prefsProvider, Provider capResolverProvider) {
        this.sessionRepoProvider = sessionRepoProvider;
        this.appConfigRepoProvider = appConfigRepoProvider;
        this.prefsProvider = prefsProvider;
        this.capResolverProvider = capResolverProvider;
    }

    public static UsageReportViewModel_Factory create(Provider sessionRepoProvider, Provider appConfigRepoProvider, Provider prefsProvider, Provider capResolverProvider) {
        return new UsageReportViewModel_Factory(sessionRepoProvider, appConfigRepoProvider, prefsProvider, capResolverProvider);
    }

    public static UsageReportViewModel newInstance(SessionRepository sessionRepository, AppConfigRepository appConfigRepository, PreferencesDataStore preferencesDataStore, SessionCapResolver sessionCapResolver) {
        return new UsageReportViewModel(sessionRepository, appConfigRepository, preferencesDataStore, sessionCapResolver);
    }

    @Override
    public UsageReportViewModel get() {
        // Java evaluates the provider calls left to right on every get(). A provider that yields
        // the wrong type throws ClassCastException before any view model is built.
        return newInstance((SessionRepository) this.sessionRepoProvider.get(), (AppConfigRepository) this.appConfigRepoProvider.get(), (PreferencesDataStore) this.prefsProvider.get(), (SessionCapResolver) this.capResolverProvider.get());
    }
}
