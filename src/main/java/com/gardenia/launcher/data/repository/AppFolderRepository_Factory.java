package com.gardenia.launcher.data.repository;

import com.gardenia.launcher.data.local.db.dao.AppFolderDao;

import t5.c_2;

import u5.a_2;

public final class AppFolderRepository_Factory implements c_2 {
  private final a_2 daoProvider;

  public AppFolderRepository_Factory(a_2 daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public AppFolderRepository get() {
    return newInstance((AppFolderDao) daoProvider.get());
  }

  public static AppFolderRepository_Factory create(a_2 daoProvider) {
    return new AppFolderRepository_Factory(daoProvider);
  }

  /**
   * Builds the repository straight from a DAO, with no provider involved.
   */
  public static AppFolderRepository newInstance(AppFolderDao dao) {
    return new AppFolderRepository(dao);
  }
}
