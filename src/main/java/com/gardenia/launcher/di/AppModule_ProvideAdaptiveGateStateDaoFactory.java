package com.gardenia.launcher.di;

import com.gardenia.launcher.data.local.db.DefangDatabase;
import com.gardenia.launcher.data.local.db.dao.AdaptiveGateStateDao;

import n3.w_2;

import t5.c_2;

import u5.a_2;

public final class AppModule_ProvideAdaptiveGateStateDaoFactory implements c_2 {
  private final a_2 dbProvider;

  public AppModule_ProvideAdaptiveGateStateDaoFactory(a_2 dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AdaptiveGateStateDao get() {
    return provideAdaptiveGateStateDao((DefangDatabase) dbProvider.get());
  }

  public static AppModule_ProvideAdaptiveGateStateDaoFactory create(
      a_2 dbProvider) {
    return new AppModule_ProvideAdaptiveGateStateDaoFactory(dbProvider);
  }

  public static AdaptiveGateStateDao provideAdaptiveGateStateDao(DefangDatabase db) {
    // The DAO always comes from the single AppModule instance and is passed to w_2.p before it is
    // returned.
    AdaptiveGateStateDao dao = AppModule.INSTANCE.provideAdaptiveGateStateDao(db);
    w_2.p(dao);
    return dao;
  }
}
