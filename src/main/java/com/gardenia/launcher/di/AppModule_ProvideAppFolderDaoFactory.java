package com.gardenia.launcher.di;

import com.gardenia.launcher.data.local.db.DefangDatabase;
import com.gardenia.launcher.data.local.db.dao.AppFolderDao;

import n3.w_2;

import t5.c_2;

import u5.a_2;

public final class AppModule_ProvideAppFolderDaoFactory implements c_2 {
  private final a_2 dbProvider;

  public AppModule_ProvideAppFolderDaoFactory(a_2 dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AppFolderDao get() {
    return provideAppFolderDao((DefangDatabase) dbProvider.get());
  }

  public static AppModule_ProvideAppFolderDaoFactory create(a_2 dbProvider) {
    return new AppModule_ProvideAppFolderDaoFactory(dbProvider);
  }

  public static AppFolderDao provideAppFolderDao(DefangDatabase db) {
    // The AppFolderDao is obtained from AppModule.INSTANCE and passed to w_2.p before it is
    // returned.
    AppFolderDao dao = AppModule.INSTANCE.provideAppFolderDao(db);
    w_2.p(dao);
    return dao;
  }
}
