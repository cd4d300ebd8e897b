/*
 * Dagger factory for LauncherViewModel. It holds providers for the Context, the preferences store,
 * three repositories, the tidbit selector and the session cap resolver. get resolves every
 * provider and passes the values to newInstance, so each call builds a new view model from freshly
 * requested dependencies. The static create and newInstance let callers build the factory or the
 * view model without an existing factory.
 */
package com.gardenia.launcher.ui.launcher;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;
import com.gardenia.launcher.data.repository.AppConfigRepository;
import com.gardenia.launcher.data.repository.AppFolderRepository;
import com.gardenia.launcher.data.repository.SessionRepository;
import com.gardenia.launcher.domain.usecase.SessionCapResolver;
import com.gardenia.launcher.util.TidbitSelector;

public final class LauncherViewModel_Factory implements Factory<LauncherViewModel> {
  /**
   * The factory keeps providers rather than values, so dependencies are resolved on each get call
   * and not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesDataStore> prefsProvider;

  private final Provider<AppConfigRepository> appConfigRepoProvider;

  private final Provider<AppFolderRepository> folderRepoProvider;

  private final Provider<SessionRepository> sessionRepoProvider;

  private final Provider<TidbitSelector> tidbitSelectorProvider;

  private final Provider<SessionCapResolver> capResolverProvider;

  public LauncherViewModel_Factory(Provider<Context> contextProvider,
      Provider<PreferencesDataStore> prefsProvider,
      Provider<AppConfigRepository> appConfigRepoProvider,
      Provider<AppFolderRepository> folderRepoProvider,
      Provider<SessionRepository> sessionRepoProvider,
      Provider<TidbitSelector> tidbitSelectorProvider,
      Provider<SessionCapResolver> capResolverProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.appConfigRepoProvider = appConfigRepoProvider;
    this.folderRepoProvider = folderRepoProvider;
    this.sessionRepoProvider = sessionRepoProvider;
    this.tidbitSelectorProvider = tidbitSelectorProvider;
    this.capResolverProvider = capResolverProvider;
  }

  @Override
  public LauncherViewModel get() {
    // Providers are asked in constructor parameter order. If one throws, no view model is created
    // and the providers after it are never asked.
    return newInstance(contextProvider.get(), prefsProvider.get(), appConfigRepoProvider.get(), folderRepoProvider.get(), sessionRepoProvider.get(), tidbitSelectorProvider.get(), capResolverProvider.get());
  }

  /**
   * Static creator taking the same seven providers in the same order as the constructor.
   */
  public static LauncherViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesDataStore> prefsProvider,
      Provider<AppConfigRepository> appConfigRepoProvider,
      Provider<AppFolderRepository> folderRepoProvider,
      Provider<SessionRepository> sessionRepoProvider,
      Provider<TidbitSelector> tidbitSelectorProvider,
      Provider<SessionCapResolver> capResolverProvider) {
    return new LauncherViewModel_Factory(contextProvider, prefsProvider, appConfigRepoProvider, folderRepoProvider, sessionRepoProvider, tidbitSelectorProvider, capResolverProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved. The argument order must
   * match the LauncherViewModel constructor.
   */
  public static LauncherViewModel newInstance(Context context, PreferencesDataStore prefs,
      AppConfigRepository appConfigRepo, AppFolderRepository folderRepo,
      SessionRepository sessionRepo, TidbitSelector tidbitSelector,
      SessionCapResolver capResolver) {
    return new LauncherViewModel(context, prefs, appConfigRepo, folderRepo, sessionRepo, tidbitSelector, capResolver);
  }
}
