package com.gardenia.launcher.data.repository;

import com.gardenia.launcher.data.local.db.dao.AppConfigDao;

import t5.c_2;

import u5.a_2;

public final class AppConfigRepository_Factory implements c_2 {
  private final a_2 daoProvider;

  public AppConfigRepository_Factory(a_2 daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public AppConfigRepository get() {
    return newInstance((AppConfigDao) daoProvider.get());
  }

  public static AppConfigRepository_Factory create(a_2 daoProvider) {
    return new AppConfigRepository_Factory(daoProvider);
  }

  /**
   * Each call returns a new AppConfigRepository around the given DAO.
   */
  public static AppConfigRepository newInstance(AppConfigDao dao) {
    return new AppConfigRepository(dao);
  }
}
