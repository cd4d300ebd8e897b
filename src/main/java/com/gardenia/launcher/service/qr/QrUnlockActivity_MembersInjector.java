/*
 * Dagger members injector that fills the prefs field of QrUnlockActivity from a provider.
 */
package com.gardenia.launcher.service.qr;

import javax.inject.Provider;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;


public final class QrUnlockActivity_MembersInjector implements dagger.MembersInjector<QrUnlockActivity> {
  private final Provider<PreferencesDataStore> prefsProvider;

  public QrUnlockActivity_MembersInjector(Provider<PreferencesDataStore> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static dagger.MembersInjector<QrUnlockActivity> create(
      Provider<PreferencesDataStore> prefsProvider) {
    return new QrUnlockActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(QrUnlockActivity instance) {
    // Asks the provider once per injection. Whether repeated calls share one store depends on how
    // the provider is bound.
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Static so callers can set the field without an injector instance. Because it writes the field
   * directly, the field must be visible from this package.
   */
  public static void injectPrefs(QrUnlockActivity instance, PreferencesDataStore prefs) {
    instance.prefs = prefs;
  }
}
