package com.gardenia.launcher.data.repository;

import com.gardenia.launcher.data.local.db.dao.WatchedUrlDao;

import t5.c_2;

import u5.a_2;

public final class WatchedUrlRepository_Factory implements c_2 {
  private final a_2 daoProvider;

  public WatchedUrlRepository_Factory(a_2 daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public WatchedUrlRepository get() {
    return newInstance((WatchedUrlDao) daoProvider.get());
  }

  public static WatchedUrlRepository_Factory create(a_2 daoProvider) {
    return new WatchedUrlRepository_Factory(daoProvider);
  }

  /**
   * Builds the repository directly from a WatchedUrlDao, with no provider.
   */
  public static WatchedUrlRepository newInstance(WatchedUrlDao dao) {
    return new WatchedUrlRepository(dao);
  }
}
