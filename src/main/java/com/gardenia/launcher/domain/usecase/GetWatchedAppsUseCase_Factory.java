package com.gardenia.launcher.domain.usecase;

import com.gardenia.launcher.data.repository.AppConfigRepository;

import t5.c_2;

import u5.a_2;

public final class GetWatchedAppsUseCase_Factory implements c_2 {
  private final a_2 repoProvider;

  public GetWatchedAppsUseCase_Factory(a_2 repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetWatchedAppsUseCase get() {
    // A new use case on every call. A provider yielding a non-AppConfigRepository fails this cast.
    return newInstance((AppConfigRepository) repoProvider.get());
  }

  public static GetWatchedAppsUseCase_Factory create(
      a_2 repoProvider) {
    return new GetWatchedAppsUseCase_Factory(repoProvider);
  }

  public static GetWatchedAppsUseCase newInstance(AppConfigRepository repo) {
    return new GetWatchedAppsUseCase(repo);
  }
}
