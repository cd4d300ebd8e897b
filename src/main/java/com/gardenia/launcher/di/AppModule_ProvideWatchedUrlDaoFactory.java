/*
 * Supplies a WatchedUrlDao: get() takes a DefangDatabase from dbProvider, casts it, and passes it
 * to the static provideWatchedUrlDao, which delegates to AppModule and rejects a null result. Code
 * already holding a database can call the static method without the factory.
 */
package com.gardenia.launcher.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.gardenia.launcher.data.local.db.DefangDatabase;
import com.gardenia.launcher.data.local.db.dao.WatchedUrlDao;




public final class AppModule_ProvideWatchedUrlDaoFactory implements Factory {
  private final Provider dbProvider;

  public AppModule_ProvideWatchedUrlDaoFactory(Provider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public WatchedUrlDao get() {
    // A provider of any type other than DefangDatabase fails at this cast with ClassCastException.
    return provideWatchedUrlDao((DefangDatabase) dbProvider.get());
  }

  public static AppModule_ProvideWatchedUrlDaoFactory create(Provider dbProvider) {
    return new AppModule_ProvideWatchedUrlDaoFactory(dbProvider);
  }

  public static WatchedUrlDao provideWatchedUrlDao(DefangDatabase db) {
    // The WatchedUrlDao comes from AppModule.INSTANCE and goes through Preconditions.checkNotNullFromProvides before it is
    // returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWatchedUrlDao(db));
  }
}
