/*
 * Builds IsDnDActiveUseCase instances for Dagger from an Android Context provider. get() casts
 * whatever the provider returns to Context and constructs a new use case through newInstance. That
 * cast throws ClassCastException for a non-Context value.
 */
package com.gardenia.launcher.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;


public final class IsDnDActiveUseCase_Factory implements Factory {
  private final Provider contextProvider;

  public IsDnDActiveUseCase_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IsDnDActiveUseCase get() {
    return newInstance((Context) contextProvider.get());
  }

  public static IsDnDActiveUseCase_Factory create(Provider contextProvider) {
    return new IsDnDActiveUseCase_Factory(contextProvider);
  }

  public static IsDnDActiveUseCase newInstance(Context context) {
    return new IsDnDActiveUseCase(context);
  }
}
