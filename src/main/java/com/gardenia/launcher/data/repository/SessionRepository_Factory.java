package com.gardenia.launcher.data.repository;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;
import com.gardenia.launcher.data.local.db.dao.SessionDao;
import com.gardenia.launcher.data.local.db.dao.SessionExtensionDao;

import t5.c_2;

import u5.a_2;

public final class SessionRepository_Factory implements c_2 {
  private final a_2 daoProvider;

  private final a_2 extensionDaoProvider;

  private final a_2 prefsProvider;

  public SessionRepository_Factory(a_2 daoProvider,
      a_2 extensionDaoProvider,
      a_2 prefsProvider) {
    this.daoProvider = daoProvider;
    this.extensionDaoProvider = extensionDaoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SessionRepository get() {
    return newInstance((SessionDao) daoProvider.get(), (SessionExtensionDao) extensionDaoProvider.get(),
        (PreferencesDataStore) prefsProvider.get());
  }

  public static SessionRepository_Factory create(a_2 daoProvider,
      a_2 extensionDaoProvider,
      a_2 prefsProvider) {
    return new SessionRepository_Factory(daoProvider, extensionDaoProvider, prefsProvider);
  }

  /**
   * The arguments go to the SessionRepository constructor in this order: session DAO, extension
   * DAO, preferences store. Keep create, get and this method in the same order.
   */
  public static SessionRepository newInstance(SessionDao dao, SessionExtensionDao extensionDao,
      PreferencesDataStore prefs) {
    return new SessionRepository(dao, extensionDao, prefs);
  }
}
