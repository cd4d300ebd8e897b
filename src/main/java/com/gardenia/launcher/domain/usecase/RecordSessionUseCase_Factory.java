/*
 * Builds RecordSessionUseCase instances for Dagger. get() reads a SessionRepository from the
 * provider, casts it, and passes it to newInstance, which calls the constructor, so every get()
 * yields a separate use case. create() and the constructor only store the provider.
 */
package com.gardenia.launcher.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.gardenia.launcher.data.repository.SessionRepository;


public final class RecordSessionUseCase_Factory implements Factory {
  private final Provider repoProvider;

  public RecordSessionUseCase_Factory(Provider repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RecordSessionUseCase get() {
    return newInstance((SessionRepository) repoProvider.get());
  }

  public static RecordSessionUseCase_Factory create(Provider repoProvider) {
    return new RecordSessionUseCase_Factory(repoProvider);
  }

  public static RecordSessionUseCase newInstance(SessionRepository repo) {
    return new RecordSessionUseCase(repo);
  }
}
