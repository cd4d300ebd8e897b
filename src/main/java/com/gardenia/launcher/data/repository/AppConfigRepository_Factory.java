/*
 * Builds an AppConfigRepository on request: get() takes an AppConfigDao from daoProvider, casts
 * it, and passes it to newInstance, which calls the repository constructor.
 */
package com.gardenia.launcher.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.gardenia.launcher.data.local.db.dao.AppConfigDao;


public final class AppConfigRepository_Factory implements Factory {
  private final Provider daoProvider;

  public AppConfigRepository_Factory(Provider daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public AppConfigRepository get() {
    // A provider of the wrong type fails here with ClassCastException, because the raw Provider
    // returns Object.
    return newInstance((AppConfigDao) daoProvider.get());
  }

  public static AppConfigRepository_Factory create(Provider daoProvider) {
    return new AppConfigRepository_Factory(daoProvider);
  }

  public static AppConfigRepository newInstance(AppConfigDao dao) {
    return new AppConfigRepository(dao);
  }
}
