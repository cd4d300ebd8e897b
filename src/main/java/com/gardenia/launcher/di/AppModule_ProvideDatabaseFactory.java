/*
 * Supplies the DefangDatabase: get() takes a Context from contextProvider, casts it, and passes it
 * to the static provideDatabase, which delegates to AppModule and rejects a null result. The DAO
 * factories in this package each take their database from a provider of this type.
 */
package com.gardenia.launcher.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

import com.gardenia.launcher.data.local.db.DefangDatabase;




public final class AppModule_ProvideDatabaseFactory implements Factory {
  private final Provider contextProvider;

  public AppModule_ProvideDatabaseFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefangDatabase get() {
    // The cast throws ClassCastException if contextProvider yields anything other than an
    // android.content.Context.
    return provideDatabase((Context) contextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(Provider contextProvider) {
    return new AppModule_ProvideDatabaseFactory(contextProvider);
  }

  public static DefangDatabase provideDatabase(Context context) {
    // The database comes from the single AppModule instance and is passed to Preconditions.checkNotNullFromProvides before it is
    // returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDatabase(context));
  }
}
