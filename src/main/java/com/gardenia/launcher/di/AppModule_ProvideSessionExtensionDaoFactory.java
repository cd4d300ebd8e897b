/*
 * Supplies a SessionExtensionDao: get() takes a DefangDatabase from dbProvider, casts it, and
 * hands it to the static provideSessionExtensionDao, which delegates to AppModule and rejects a
 * null result. The static method also serves callers that already hold a database.
 */
package com.gardenia.launcher.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.gardenia.launcher.data.local.db.DefangDatabase;
import com.gardenia.launcher.data.local.db.dao.SessionExtensionDao;




public final class AppModule_ProvideSessionExtensionDaoFactory implements Factory {
  private final Provider dbProvider;

  public AppModule_ProvideSessionExtensionDaoFactory(Provider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SessionExtensionDao get() {
    // The raw Provider returns Object, so this cast throws ClassCastException for any provider not
    // yielding a DefangDatabase.
    return provideSessionExtensionDao((DefangDatabase) dbProvider.get());
  }

  public static AppModule_ProvideSessionExtensionDaoFactory create(
      Provider dbProvider) {
    return new AppModule_ProvideSessionExtensionDaoFactory(dbProvider);
  }

  public static SessionExtensionDao provideSessionExtensionDao(DefangDatabase db) {
    // The extension DAO comes from the single AppModule instance and is passed to Preconditions.checkNotNullFromProvides before it
    // is returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSessionExtensionDao(db));
  }
}
