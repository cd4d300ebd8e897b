/*
 * Creates an OnboardingViewModel from a provider of PreferencesDataStore. create() is equivalent
 * to the constructor, and newInstance lets callers pass the data store directly.
 */
package com.gardenia.launcher.ui.onboarding;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;

public final class OnboardingViewModel_Factory implements Factory {
    private final Provider prefsProvider;

    public OnboardingViewModel_Factory(Provider prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    public static OnboardingViewModel_Factory create(Provider prefsProvider) {
        return new OnboardingViewModel_Factory(prefsProvider);
    }

    public static OnboardingViewModel newInstance(PreferencesDataStore preferencesDataStore) {
        return new OnboardingViewModel(preferencesDataStore);
    }

    @Override
    public OnboardingViewModel get() {
        // The provider is queried on every get(), and a value that is not a PreferencesDataStore
        // throws ClassCastException here.
        return newInstance((PreferencesDataStore) this.prefsProvider.get());
    }
}
