package com.gardenia.launcher.di;

import android.content.Context;

import com.gardenia.launcher.data.local.db.DefangDatabase;

import n3.w_2;

import t5.c_2;

import u5.a_2;

public final class AppModule_ProvideDatabaseFactory implements c_2 {
  private final a_2 contextProvider;

  public AppModule_ProvideDatabaseFactory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefangDatabase get() {
    return provideDatabase((Context) contextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(a_2 contextProvider) {
    return new AppModule_ProvideDatabaseFactory(contextProvider);
  }

  public static DefangDatabase provideDatabase(Context context) {
    // The database comes from the single AppModule instance and is passed to w_2.p before it is
    // returned.
    DefangDatabase database = AppModule.INSTANCE.provideDatabase(context);
    w_2.p(database);
    return database;
  }
}
