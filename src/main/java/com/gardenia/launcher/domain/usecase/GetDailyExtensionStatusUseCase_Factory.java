/*
 * Builds GetDailyExtensionStatusUseCase instances for Dagger. get() pulls a SessionRepository from
 * the stored provider and hands it to newInstance, which calls the constructor. create() only
 * wraps a provider, and newInstance can be called directly by code that already holds a
 * repository.
 */
package com.gardenia.launcher.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.gardenia.launcher.data.repository.SessionRepository;


public final class GetDailyExtensionStatusUseCase_Factory implements Factory {
  private final Provider repoProvider;

  public GetDailyExtensionStatusUseCase_Factory(Provider repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetDailyExtensionStatusUseCase get() {
    // The provider is untyped, so its result is cast here; a provider yielding anything but a
    // SessionRepository throws ClassCastException at this point.
    return newInstance((SessionRepository) repoProvider.get());
  }

  public static GetDailyExtensionStatusUseCase_Factory create(
      Provider repoProvider) {
    return new GetDailyExtensionStatusUseCase_Factory(repoProvider);
  }

  public static GetDailyExtensionStatusUseCase newInstance(SessionRepository repo) {
    return new GetDailyExtensionStatusUseCase(repo);
  }
}
