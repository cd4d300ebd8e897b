package com.gardenia.launcher.di;

import com.gardenia.launcher.data.local.db.DefangDatabase;
import com.gardenia.launcher.data.local.db.dao.WatchedUrlDao;

import n3.w_2;

import t5.c_2;

import u5.a_2;

public final class AppModule_ProvideWatchedUrlDaoFactory implements c_2 {
  private final a_2 dbProvider;

  public AppModule_ProvideWatchedUrlDaoFactory(a_2 dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public WatchedUrlDao get() {
    return provideWatchedUrlDao((DefangDatabase) dbProvider.get());
  }

  public static AppModule_ProvideWatchedUrlDaoFactory create(a_2 dbProvider) {
    return new AppModule_ProvideWatchedUrlDaoFactory(dbProvider);
  }

  public static WatchedUrlDao provideWatchedUrlDao(DefangDatabase db) {
    // The WatchedUrlDao comes from AppModule.INSTANCE and goes through w_2.p before it is
    // returned.
    WatchedUrlDao dao = AppModule.INSTANCE.provideWatchedUrlDao(db);
    w_2.p(dao);
    return dao;
  }
}
