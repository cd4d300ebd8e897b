/*
 * Builds a WatchedUrlRepository on request: get() takes a WatchedUrlDao from daoProvider, casts
 * it, and passes it to newInstance, which invokes the repository constructor.
 */
package com.gardenia.launcher.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.gardenia.launcher.data.local.db.dao.WatchedUrlDao;


public final class WatchedUrlRepository_Factory implements Factory {
  private final Provider daoProvider;

  public WatchedUrlRepository_Factory(Provider daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public WatchedUrlRepository get() {
    // The raw Provider returns Object, so a wrongly typed provider fails here with
    // ClassCastException.
    return newInstance((WatchedUrlDao) daoProvider.get());
  }

  public static WatchedUrlRepository_Factory create(Provider daoProvider) {
    return new WatchedUrlRepository_Factory(daoProvider);
  }

  public static WatchedUrlRepository newInstance(WatchedUrlDao dao) {
    return new WatchedUrlRepository(dao);
  }
}
