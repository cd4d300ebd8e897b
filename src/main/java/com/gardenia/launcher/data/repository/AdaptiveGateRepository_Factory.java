/*
 * Builds an AdaptiveGateRepository on request: get() pulls an AdaptiveGateStateDao from the stored
 * provider, casts it, and passes it to newInstance, which calls the repository constructor.
 */
package com.gardenia.launcher.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.gardenia.launcher.data.local.db.dao.AdaptiveGateStateDao;


public final class AdaptiveGateRepository_Factory implements Factory {
  private final Provider daoProvider;

  public AdaptiveGateRepository_Factory(Provider daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public AdaptiveGateRepository get() {
    // The raw Provider hands back Object, so this cast throws ClassCastException if the provider
    // yields anything but an AdaptiveGateStateDao.
    return newInstance((AdaptiveGateStateDao) daoProvider.get());
  }

  public static AdaptiveGateRepository_Factory create(Provider daoProvider) {
    return new AdaptiveGateRepository_Factory(daoProvider);
  }

  public static AdaptiveGateRepository newInstance(AdaptiveGateStateDao dao) {
    return new AdaptiveGateRepository(dao);
  }
}
