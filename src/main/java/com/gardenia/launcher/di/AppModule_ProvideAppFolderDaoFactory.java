/*
 * Supplies an AppFolderDao: get() takes a DefangDatabase from dbProvider, casts it, and passes it
 * to the static provideAppFolderDao, which delegates to AppModule and rejects a null result. The
 * static method also serves callers that already hold a database.
 */
package com.gardenia.launcher.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.gardenia.launcher.data.local.db.DefangDatabase;
import com.gardenia.launcher.data.local.db.dao.AppFolderDao;




public final class AppModule_ProvideAppFolderDaoFactory implements Factory {
  private final Provider dbProvider;

  public AppModule_ProvideAppFolderDaoFactory(Provider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AppFolderDao get() {
    // The raw Provider returns Object, so a provider of another type throws ClassCastException at
    // this cast.
    return provideAppFolderDao((DefangDatabase) dbProvider.get());
  }

  public static AppModule_ProvideAppFolderDaoFactory create(Provider dbProvider) {
    return new AppModule_ProvideAppFolderDaoFactory(dbProvider);
  }

  public static AppFolderDao provideAppFolderDao(DefangDatabase db) {
    // The AppFolderDao is obtained from AppModule.INSTANCE and passed to Preconditions.checkNotNullFromProvides before it is
    // returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppFolderDao(db));
  }
}
