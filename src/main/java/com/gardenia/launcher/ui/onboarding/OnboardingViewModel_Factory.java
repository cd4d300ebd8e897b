package com.gardenia.launcher.ui.onboarding;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;

import t5.c_2;

import u5.a_2;

/**
 * Each get() builds a new OnboardingViewModel; nothing is cached in this factory.
 */
public final class OnboardingViewModel_Factory implements c_2 {
    private final a_2 prefsProvider;

    public OnboardingViewModel_Factory(a_2 prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    public static OnboardingViewModel_Factory create(a_2 prefsProvider) {
        return new OnboardingViewModel_Factory(prefsProvider);
    }

    public static OnboardingViewModel newInstance(PreferencesDataStore preferencesDataStore) {
        return new OnboardingViewModel(preferencesDataStore);
    }

    @Override
    public OnboardingViewModel get() {
        // Throws ClassCastException if the provider is wired to something other than
        // PreferencesDataStore.
        return newInstance((PreferencesDataStore) this.prefsProvider.get());
    }
}
