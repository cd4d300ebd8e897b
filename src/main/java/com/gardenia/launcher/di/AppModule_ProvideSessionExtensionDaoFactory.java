package com.gardenia.launcher.di;

import com.gardenia.launcher.data.local.db.DefangDatabase;
import com.gardenia.launcher.data.local.db.dao.SessionExtensionDao;

import n3.w_2;

import t5.c_2;

import u5.a_2;

public final class AppModule_ProvideSessionExtensionDaoFactory implements c_2 {
  private final a_2 dbProvider;

  public AppModule_ProvideSessionExtensionDaoFactory(a_2 dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SessionExtensionDao get() {
    return provideSessionExtensionDao((DefangDatabase) dbProvider.get());
  }

  public static AppModule_ProvideSessionExtensionDaoFactory create(
      a_2 dbProvider) {
    return new AppModule_ProvideSessionExtensionDaoFactory(dbProvider);
  }

  public static SessionExtensionDao provideSessionExtensionDao(DefangDatabase db) {
    // The extension DAO comes from the single AppModule instance and is passed to w_2.p before it
    // is returned.
    SessionExtensionDao dao = AppModule.INSTANCE.provideSessionExtensionDao(db);
    w_2.p(dao);
    return dao;
  }
}
