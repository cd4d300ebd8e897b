/*
 * Dagger factory that builds an AppTierViewModel from a Context and an AppConfigRepository, each
 * taken from its Provider at the moment get is called. The static create and newInstance let
 * generated code build the factory, or the view model directly, without holding a factory
 * instance.
 */
package com.gardenia.launcher.ui.settings.apptier;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.gardenia.launcher.data.repository.AppConfigRepository;

public final class AppTierViewModel_Factory implements Factory {
    private final Provider contextProvider;

    private final Provider repoProvider;

    public AppTierViewModel_Factory(Provider contextProvider,
            Provider repoProvider) {
        this.contextProvider = contextProvider;
        this.repoProvider = repoProvider;
    }

    public static AppTierViewModel_Factory create(Provider contextProvider,
                                                  Provider repoProvider) {
        return new AppTierViewModel_Factory(contextProvider, repoProvider);
    }

    public static AppTierViewModel newInstance(Context context, AppConfigRepository repo) {
        return new AppTierViewModel(context, repo);
    }

    @Override
    public AppTierViewModel get() {
        // Both providers are queried again on every call, and each call builds a new view model.
        // The casts assume the providers yield a Context and an AppConfigRepository.
        return newInstance((Context) contextProvider.get(), (AppConfigRepository) repoProvider.get());
    }
}
