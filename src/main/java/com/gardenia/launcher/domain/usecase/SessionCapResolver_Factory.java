package com.gardenia.launcher.domain.usecase;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;
import com.gardenia.launcher.data.repository.AppConfigRepository;

import t5.c_2;

import u5.a_2;

public final class SessionCapResolver_Factory implements c_2 {
  private final a_2 appConfigRepoProvider;

  private final a_2 prefsProvider;

  public SessionCapResolver_Factory(a_2 appConfigRepoProvider,
      a_2 prefsProvider) {
    this.appConfigRepoProvider = appConfigRepoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SessionCapResolver get() {
    // Arguments must stay in constructor order, config repository then preferences. Each get()
    // builds a new resolver from the current provider values.
    return newInstance((AppConfigRepository) appConfigRepoProvider.get(),
        (PreferencesDataStore) prefsProvider.get());
  }

  /**
   * Both parameters are untyped providers. Swapping them compiles but fails at the cast in get().
   */
  public static SessionCapResolver_Factory create(
      a_2 appConfigRepoProvider,
      a_2 prefsProvider) {
    return new SessionCapResolver_Factory(appConfigRepoProvider, prefsProvider);
  }

  public static SessionCapResolver newInstance(AppConfigRepository appConfigRepo,
      PreferencesDataStore prefs) {
    return new SessionCapResolver(appConfigRepo, prefs);
  }
}
