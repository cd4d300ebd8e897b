/*
 * Builds SessionCapResolver instances for Dagger from two providers: one for an
 * AppConfigRepository and one for a PreferencesDataStore. get() reads both, casts them, and passes
 * them to newInstance in that order, and newInstance forwards them to the constructor.
 */
package com.gardenia.launcher.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;
import com.gardenia.launcher.data.repository.AppConfigRepository;


public final class SessionCapResolver_Factory implements Factory {
  private final Provider appConfigRepoProvider;

  private final Provider prefsProvider;

  public SessionCapResolver_Factory(Provider appConfigRepoProvider,
      Provider prefsProvider) {
    this.appConfigRepoProvider = appConfigRepoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SessionCapResolver get() {
    // The argument order must match the constructor: config repository first, preferences second.
    // Both providers are read again on every call, so reuse across calls depends on their scope.
    return newInstance((AppConfigRepository) appConfigRepoProvider.get(),
        (PreferencesDataStore) prefsProvider.get());
  }

  public static SessionCapResolver_Factory create(
      Provider appConfigRepoProvider,
      Provider prefsProvider) {
    return new SessionCapResolver_Factory(appConfigRepoProvider, prefsProvider);
  }

  public static SessionCapResolver newInstance(AppConfigRepository appConfigRepo,
      PreferencesDataStore prefs) {
    return new SessionCapResolver(appConfigRepo, prefs);
  }
}
