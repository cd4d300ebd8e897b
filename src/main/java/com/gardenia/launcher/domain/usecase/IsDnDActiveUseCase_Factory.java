package com.gardenia.launcher.domain.usecase;

import android.content.Context;

import t5.c_2;

import u5.a_2;

public final class IsDnDActiveUseCase_Factory implements c_2 {
  private final a_2 contextProvider;

  public IsDnDActiveUseCase_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IsDnDActiveUseCase get() {
    // Each call resolves the Context afresh, so the use case holds whatever context the provider
    // supplies at that time.
    return newInstance((Context) contextProvider.get());
  }

  public static IsDnDActiveUseCase_Factory create(a_2 contextProvider) {
    return new IsDnDActiveUseCase_Factory(contextProvider);
  }

  public static IsDnDActiveUseCase newInstance(Context context) {
    return new IsDnDActiveUseCase(context);
  }
}
