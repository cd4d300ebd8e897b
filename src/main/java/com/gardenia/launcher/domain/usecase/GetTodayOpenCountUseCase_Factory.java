package com.gardenia.launcher.domain.usecase;

import com.gardenia.launcher.data.repository.SessionRepository;

import t5.c_2;

import u5.a_2;

public final class GetTodayOpenCountUseCase_Factory implements c_2 {
  private final a_2 repoProvider;

  public GetTodayOpenCountUseCase_Factory(a_2 repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetTodayOpenCountUseCase get() {
    // A new use case on every call. Whether the repository is shared depends on what the provider
    // hands back.
    return newInstance((SessionRepository) repoProvider.get());
  }

  public static GetTodayOpenCountUseCase_Factory create(a_2 repoProvider) {
    return new GetTodayOpenCountUseCase_Factory(repoProvider);
  }

  public static GetTodayOpenCountUseCase newInstance(SessionRepository repo) {
    return new GetTodayOpenCountUseCase(repo);
  }
}
