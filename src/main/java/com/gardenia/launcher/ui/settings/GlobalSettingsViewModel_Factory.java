/*
 * Builds GlobalSettingsViewModel from six dependencies, each held as an untyped Provider. On each
 * call, get() asks every provider for a value, casts the six results to their expected types and
 * passes them to newInstance, which calls the view model constructor. create() is a static
 * shortcut for the constructor, with the same argument order.
 */
package com.gardenia.launcher.ui.settings;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;
import com.gardenia.launcher.data.repository.AdaptiveGateRepository;
import com.gardenia.launcher.data.repository.AppConfigRepository;
import com.gardenia.launcher.service.notification.BatchWindowScheduler;
import com.gardenia.launcher.util.GrayscaleController;

public final class GlobalSettingsViewModel_Factory implements Factory {
    private final Provider adaptiveGateRepoProvider;
    private final Provider appConfigRepoProvider;
    private final Provider batchWindowSchedulerProvider;
    private final Provider contextProvider;
    private final Provider grayscaleProvider;
    private final Provider prefsProvider;

    /**
     * Order is prefs, app config, adaptive gate, grayscale, batch window, context. All six share
     * the type Provider, so swapped arguments still compile and fail only at a cast in get().
     */
    public GlobalSettingsViewModel_Factory(Provider prefsProvider, Provider appConfigRepoProvider, Provider adaptiveGateRepoProvider, Provider grayscaleProvider, Provider batchWindowSchedulerProvider, Provider contextProvider) {
        this.prefsProvider = prefsProvider;
        this.appConfigRepoProvider = appConfigRepoProvider;
        this.adaptiveGateRepoProvider = adaptiveGateRepoProvider;
        this.grayscaleProvider = grayscaleProvider;
        this.batchWindowSchedulerProvider = batchWindowSchedulerProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Arguments pass straight through in the same order. No provider is called here, so a wrong or
     * null provider surfaces only at get().
     */
    public static GlobalSettingsViewModel_Factory create(Provider prefsProvider, Provider appConfigRepoProvider, Provider adaptiveGateRepoProvider, Provider grayscaleProvider, Provider batchWindowSchedulerProvider, Provider contextProvider) {
        return new GlobalSettingsViewModel_Factory(prefsProvider, appConfigRepoProvider, adaptiveGateRepoProvider, grayscaleProvider, batchWindowSchedulerProvider, contextProvider);
    }

    /**
     * Skips the providers entirely, for callers that already hold the six dependencies. The
     * parameter order matches the view model constructor.
     */
    public static GlobalSettingsViewModel newInstance(PreferencesDataStore preferencesDataStore, AppConfigRepository appConfigRepository, AdaptiveGateRepository adaptiveGateRepository, GrayscaleController grayscaleController, BatchWindowScheduler batchWindowScheduler, Context context) {
        return new GlobalSettingsViewModel(preferencesDataStore, appConfigRepository, adaptiveGateRepository, grayscaleController, batchWindowScheduler, context);
    }

    @Override
    public GlobalSettingsViewModel get() {
        // Java evaluates arguments left to right, so the providers are queried in the order prefs,
        // app config, adaptive gate, grayscale, batch window, context, and if one throws, the
        // later ones are not called. A value of the wrong type throws ClassCastException here.
        return newInstance((PreferencesDataStore) this.prefsProvider.get(), (AppConfigRepository) this.appConfigRepoProvider.get(), (AdaptiveGateRepository) this.adaptiveGateRepoProvider.get(), (GrayscaleController) this.grayscaleProvider.get(), (BatchWindowScheduler) this.batchWindowSchedulerProvider.get(), (Context) this.contextProvider.get());
    }
}
