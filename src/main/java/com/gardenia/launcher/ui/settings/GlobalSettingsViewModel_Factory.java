package com.gardenia.launcher.ui.settings;

import android.content.Context;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;
import com.gardenia.launcher.data.repository.AdaptiveGateRepository;
import com.gardenia.launcher.data.repository.AppConfigRepository;
import com.gardenia.launcher.service.notification.BatchWindowScheduler;
import com.gardenia.launcher.util.GrayscaleController;

import t5.c_2;

import u5.a_2;

/**
 * Each get() builds a new GlobalSettingsViewModel and pulls all six dependencies from their
 * providers at that moment.
 */
public final class GlobalSettingsViewModel_Factory implements c_2 {
    private final a_2 adaptiveGateRepoProvider;
    private final a_2 appConfigRepoProvider;
    private final a_2 batchWindowSchedulerProvider;
    private final a_2 contextProvider;
    private final a_2 grayscaleProvider;
    private final a_2 prefsProvider;

    /**
     * Order is prefs, app config, adaptive gate, grayscale, batch window, context. All six share
     * the type a_2, so swapped arguments still compile and fail only at a cast in get().
     */
    public GlobalSettingsViewModel_Factory(a_2 prefsProvider, a_2 appConfigRepoProvider, a_2 adaptiveGateRepoProvider, a_2 grayscaleProvider, a_2 batchWindowSchedulerProvider, a_2 contextProvider) {
        this.prefsProvider = prefsProvider;
        this.appConfigRepoProvider = appConfigRepoProvider;
        this.adaptiveGateRepoProvider = adaptiveGateRepoProvider;
        this.grayscaleProvider = grayscaleProvider;
        this.batchWindowSchedulerProvider = batchWindowSchedulerProvider;
        this.contextProvider = contextProvider;
    }

    public static GlobalSettingsViewModel_Factory create(a_2 prefsProvider, a_2 appConfigRepoProvider, a_2 adaptiveGateRepoProvider, a_2 grayscaleProvider, a_2 batchWindowSchedulerProvider, a_2 contextProvider) {
        return new GlobalSettingsViewModel_Factory(prefsProvider, appConfigRepoProvider, adaptiveGateRepoProvider, grayscaleProvider, batchWindowSchedulerProvider, contextProvider);
    }

    public static GlobalSettingsViewModel newInstance(PreferencesDataStore preferencesDataStore, AppConfigRepository appConfigRepository, AdaptiveGateRepository adaptiveGateRepository, GrayscaleController grayscaleController, BatchWindowScheduler batchWindowScheduler, Context context) {
        return new GlobalSettingsViewModel(preferencesDataStore, appConfigRepository, adaptiveGateRepository, grayscaleController, batchWindowScheduler, context);
    }

    @Override
    public GlobalSettingsViewModel get() {
        // Providers are called in constructor order; each cast throws ClassCastException if its
        // provider yields another type.
        return newInstance((PreferencesDataStore) this.prefsProvider.get(), (AppConfigRepository) this.appConfigRepoProvider.get(), (AdaptiveGateRepository) this.adaptiveGateRepoProvider.get(), (GrayscaleController) this.grayscaleProvider.get(), (BatchWindowScheduler) this.batchWindowSchedulerProvider.get(), (Context) this.contextProvider.get());
    }
}
