/*
 * Builds an AppFolderRepository on request: get() takes an AppFolderDao from daoProvider, casts
 * it, and hands it to newInstance, which invokes the repository constructor.
 */
package com.gardenia.launcher.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.gardenia.launcher.data.local.db.dao.AppFolderDao;


public final class AppFolderRepository_Factory implements Factory {
  private final Provider daoProvider;

  public AppFolderRepository_Factory(Provider daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public AppFolderRepository get() {
    // The raw Provider returns Object, so a provider of another type fails here with
    // ClassCastException.
    return newInstance((AppFolderDao) daoProvider.get());
  }

  public static AppFolderRepository_Factory create(Provider daoProvider) {
    return new AppFolderRepository_Factory(daoProvider);
  }

  public static AppFolderRepository newInstance(AppFolderDao dao) {
    return new AppFolderRepository(dao);
  }
}
