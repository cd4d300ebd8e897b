package com.gardenia.launcher.domain.usecase;

import com.gardenia.launcher.data.repository.SessionRepository;

import t5.c_2;

import u5.a_2;

public final class RecordSessionUseCase_Factory implements c_2 {
  private final a_2 repoProvider;

  public RecordSessionUseCase_Factory(a_2 repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RecordSessionUseCase get() {
    // A new use case on each call. The cast requires the provider to yield a SessionRepository.
    return newInstance((SessionRepository) repoProvider.get());
  }

  public static RecordSessionUseCase_Factory create(a_2 repoProvider) {
    return new RecordSessionUseCase_Factory(repoProvider);
  }

  public static RecordSessionUseCase newInstance(SessionRepository repo) {
    return new RecordSessionUseCase(repo);
  }
}
