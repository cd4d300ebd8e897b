package com.gardenia.launcher.data.repository;

import com.gardenia.launcher.data.local.db.dao.AdaptiveGateStateDao;

import t5.c_2;

import u5.a_2;

public final class AdaptiveGateRepository_Factory implements c_2 {
  private final a_2 daoProvider;

  public AdaptiveGateRepository_Factory(a_2 daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public AdaptiveGateRepository get() {
    return newInstance((AdaptiveGateStateDao) daoProvider.get());
  }

  public static AdaptiveGateRepository_Factory create(a_2 daoProvider) {
    return new AdaptiveGateRepository_Factory(daoProvider);
  }

  /**
   * Builds the repository straight from a given DAO, without going through the provider.
   */
  public static AdaptiveGateRepository newInstance(AdaptiveGateStateDao dao) {
    return new AdaptiveGateRepository(dao);
  }
}
