package com.gardenia.launcher.di;

import com.gardenia.launcher.data.local.db.DefangDatabase;
import com.gardenia.launcher.data.local.db.dao.SessionDao;

import n3.w_2;

import t5.c_2;

import u5.a_2;

public final class AppModule_ProvideSessionDaoFactory implements c_2 {
  private final a_2 dbProvider;

  public AppModule_ProvideSessionDaoFactory(a_2 dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SessionDao get() {
    return provideSessionDao((DefangDatabase) dbProvider.get());
  }

  public static AppModule_ProvideSessionDaoFactory create(a_2 dbProvider) {
    return new AppModule_ProvideSessionDaoFactory(dbProvider);
  }

  public static SessionDao provideSessionDao(DefangDatabase db) {
    // The DAO comes from AppModule.INSTANCE and goes through w_2.p before it is returned.
    SessionDao dao = AppModule.INSTANCE.provideSessionDao(db);
    w_2.p(dao);
    return dao;
  }
}
