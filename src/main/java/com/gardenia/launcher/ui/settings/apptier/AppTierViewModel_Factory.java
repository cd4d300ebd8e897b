package com.gardenia.launcher.ui.settings.apptier;

import android.content.Context;

import com.gardenia.launcher.data.repository.AppConfigRepository;

import t5.c_2;

import u5.a_2;

/**
 * Creates a new AppTierViewModel on every get and keeps no instance itself.
 */
public final class AppTierViewModel_Factory implements c_2 {
    private final a_2 contextProvider;

    private final a_2 repoProvider;

    public AppTierViewModel_Factory(a_2 contextProvider,
            a_2 repoProvider) {
        this.contextProvider = contextProvider;
        this.repoProvider = repoProvider;
    }

    public static AppTierViewModel_Factory create(a_2 contextProvider,
                                                  a_2 repoProvider) {
        return new AppTierViewModel_Factory(contextProvider, repoProvider);
    }

    public static AppTierViewModel newInstance(Context context, AppConfigRepository repo) {
        return new AppTierViewModel(context, repo);
    }

    @Override
    public AppTierViewModel get() {
        return newInstance((Context) contextProvider.get(), (AppConfigRepository) repoProvider.get());
    }
}
