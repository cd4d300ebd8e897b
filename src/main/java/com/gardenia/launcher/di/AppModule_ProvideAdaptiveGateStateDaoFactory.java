/*
 * Supplies an AdaptiveGateStateDao: get() takes a DefangDatabase from dbProvider, casts it, and
 * passes it to the static provideAdaptiveGateStateDao, which delegates to AppModule and rejects a
 * null result. The static method can also be called directly by code that already holds a
 * database.
 */
package com.gardenia.launcher.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.gardenia.launcher.data.local.db.DefangDatabase;
import com.gardenia.launcher.data.local.db.dao.AdaptiveGateStateDao;




public final class AppModule_ProvideAdaptiveGateStateDaoFactory implements Factory {
  private final Provider dbProvider;

  public AppModule_ProvideAdaptiveGateStateDaoFactory(Provider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AdaptiveGateStateDao get() {
    // The cast throws ClassCastException if dbProvider yields anything other than a
    // DefangDatabase.
    return provideAdaptiveGateStateDao((DefangDatabase) dbProvider.get());
  }

  public static AppModule_ProvideAdaptiveGateStateDaoFactory create(
      Provider dbProvider) {
    return new AppModule_ProvideAdaptiveGateStateDaoFactory(dbProvider);
  }

  public static AdaptiveGateStateDao provideAdaptiveGateStateDao(DefangDatabase db) {
    // The DAO always comes from the single AppModule instance and is passed to Preconditions.checkNotNullFromProvides before it is
    // returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAdaptiveGateStateDao(db));
  }
}
