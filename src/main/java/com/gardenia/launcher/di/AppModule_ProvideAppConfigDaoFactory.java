/*
 * Supplies an AppConfigDao: get() takes a DefangDatabase from dbProvider, casts it, and hands it
 * to the static provideAppConfigDao, which delegates to AppModule and rejects a null result. Code
 * already holding a database can call the static method without a factory.
 */
package com.gardenia.launcher.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.gardenia.launcher.data.local.db.DefangDatabase;
import com.gardenia.launcher.data.local.db.dao.AppConfigDao;




public final class AppModule_ProvideAppConfigDaoFactory implements Factory {
  private final Provider dbProvider;

  public AppModule_ProvideAppConfigDaoFactory(Provider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AppConfigDao get() {
    // A provider yielding anything but a DefangDatabase fails at this cast with
    // ClassCastException.
    return provideAppConfigDao((DefangDatabase) dbProvider.get());
  }

  public static AppModule_ProvideAppConfigDaoFactory create(Provider dbProvider) {
    return new AppModule_ProvideAppConfigDaoFactory(dbProvider);
  }

  public static AppConfigDao provideAppConfigDao(DefangDatabase db) {
    // The DAO comes from the single AppModule instance and goes through Preconditions.checkNotNullFromProvides before it is
    // returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppConfigDao(db));
  }
}
