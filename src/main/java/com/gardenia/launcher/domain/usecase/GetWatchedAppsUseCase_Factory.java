/*
 * Builds GetWatchedAppsUseCase instances for Dagger from an AppConfigRepository provider. Each
 * get() queries the provider, casts the result and constructs a new use case through newInstance.
 * Code holding a repository can call newInstance itself and skip the provider entirely.
 */
package com.gardenia.launcher.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.gardenia.launcher.data.repository.AppConfigRepository;


public final class GetWatchedAppsUseCase_Factory implements Factory {
  private final Provider repoProvider;

  public GetWatchedAppsUseCase_Factory(Provider repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetWatchedAppsUseCase get() {
    return newInstance((AppConfigRepository) repoProvider.get());
  }

  public static GetWatchedAppsUseCase_Factory create(
      Provider repoProvider) {
    return new GetWatchedAppsUseCase_Factory(repoProvider);
  }

  public static GetWatchedAppsUseCase newInstance(AppConfigRepository repo) {
    return new GetWatchedAppsUseCase(repo);
  }
}
