/*
 * Builds a SessionRepository from three dependencies: a SessionDao, a SessionExtensionDao and a
 * PreferencesDataStore, each held behind its own provider. get() asks all three providers, casts
 * each result, and passes them to newInstance in that order, which calls the repository
 * constructor. The static create and newInstance let callers build either the factory or the
 * repository directly.
 */
package com.gardenia.launcher.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;
import com.gardenia.launcher.data.local.db.dao.SessionDao;
import com.gardenia.launcher.data.local.db.dao.SessionExtensionDao;


public final class SessionRepository_Factory implements Factory {
  private final Provider daoProvider;

  private final Provider extensionDaoProvider;

  private final Provider prefsProvider;

  /**
   * The three providers must arrive in this order; swapping two still compiles, because they are
   * raw Providers, but get() then fails at a cast.
   */
  public SessionRepository_Factory(Provider daoProvider,
      Provider extensionDaoProvider,
      Provider prefsProvider) {
    this.daoProvider = daoProvider;
    this.extensionDaoProvider = extensionDaoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SessionRepository get() {
    // The arguments are taken in the order dao, extensionDao, prefs, matching newInstance; any
    // provider that yields the wrong type throws ClassCastException here.
    return newInstance((SessionDao) daoProvider.get(), (SessionExtensionDao) extensionDaoProvider.get(),
        (PreferencesDataStore) prefsProvider.get());
  }

  public static SessionRepository_Factory create(Provider daoProvider,
      Provider extensionDaoProvider,
      Provider prefsProvider) {
    return new SessionRepository_Factory(daoProvider, extensionDaoProvider, prefsProvider);
  }

  public static SessionRepository newInstance(SessionDao dao, SessionExtensionDao extensionDao,
      PreferencesDataStore prefs) {
    return new SessionRepository(dao, extensionDao, prefs);
  }
}
