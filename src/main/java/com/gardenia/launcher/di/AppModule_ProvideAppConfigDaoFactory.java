package com.gardenia.launcher.di;

import com.gardenia.launcher.data.local.db.DefangDatabase;
import com.gardenia.launcher.data.local.db.dao.AppConfigDao;

import n3.w_2;

import t5.c_2;

import u5.a_2;

public final class AppModule_ProvideAppConfigDaoFactory implements c_2 {
  private final a_2 dbProvider;

  public AppModule_ProvideAppConfigDaoFactory(a_2 dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AppConfigDao get() {
    return provideAppConfigDao((DefangDatabase) dbProvider.get());
  }

  public static AppModule_ProvideAppConfigDaoFactory create(a_2 dbProvider) {
    return new AppModule_ProvideAppConfigDaoFactory(dbProvider);
  }

  public static AppConfigDao provideAppConfigDao(DefangDatabase db) {
    // The DAO comes from the single AppModule instance and goes through w_2.p before it is
    // returned.
    AppConfigDao dao = AppModule.INSTANCE.provideAppConfigDao(db);
    w_2.p(dao);
    return dao;
  }
}
