/*
 * Supplies a SessionDao: get() takes a DefangDatabase from dbProvider, casts it, and passes it to
 * the static provideSessionDao, which delegates to AppModule and rejects a null result. Code
 * already holding a database can call the static method directly.
 */
package com.gardenia.launcher.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.gardenia.launcher.data.local.db.DefangDatabase;
import com.gardenia.launcher.data.local.db.dao.SessionDao;




public final class AppModule_ProvideSessionDaoFactory implements Factory {
  private final Provider dbProvider;

  public AppModule_ProvideSessionDaoFactory(Provider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SessionDao get() {
    // A provider yielding anything but a DefangDatabase fails at this cast with
    // ClassCastException.
    return provideSessionDao((DefangDatabase) dbProvider.get());
  }

  public static AppModule_ProvideSessionDaoFactory create(Provider dbProvider) {
    return new AppModule_ProvideSessionDaoFactory(dbProvider);
  }

  public static SessionDao provideSessionDao(DefangDatabase db) {
    // The DAO comes from AppModule.INSTANCE and goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSessionDao(db));
  }
}
