package com.gardenia.launcher.domain.usecase;

import com.gardenia.launcher.data.repository.SessionRepository;

import t5.c_2;

import u5.a_2;

public final class GetDailyExtensionStatusUseCase_Factory implements c_2 {
  private final a_2 repoProvider;

  public GetDailyExtensionStatusUseCase_Factory(a_2 repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetDailyExtensionStatusUseCase get() {
    // Each get() builds a new use case. The cast fails with ClassCastException if the provider
    // yields anything but a SessionRepository.
    return newInstance((SessionRepository) repoProvider.get());
  }

  public static GetDailyExtensionStatusUseCase_Factory create(
      a_2 repoProvider) {
    return new GetDailyExtensionStatusUseCase_Factory(repoProvider);
  }

  /**
   * Static, so callers that already hold a repository can skip the provider.
   */
  public static GetDailyExtensionStatusUseCase newInstance(SessionRepository repo) {
    return new GetDailyExtensionStatusUseCase(repo);
  }
}
