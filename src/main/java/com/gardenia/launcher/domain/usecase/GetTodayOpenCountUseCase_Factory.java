/*
 * Builds GetTodayOpenCountUseCase instances for Dagger. get() casts the provider's result to
 * SessionRepository and passes it through newInstance to the constructor, so each call produces a
 * new use case. create() wraps a provider, and newInstance suits callers that already hold a
 * repository.
 */
package com.gardenia.launcher.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.gardenia.launcher.data.repository.SessionRepository;


public final class GetTodayOpenCountUseCase_Factory implements Factory {
  private final Provider repoProvider;

  public GetTodayOpenCountUseCase_Factory(Provider repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetTodayOpenCountUseCase get() {
    return newInstance((SessionRepository) repoProvider.get());
  }

  public static GetTodayOpenCountUseCase_Factory create(Provider repoProvider) {
    return new GetTodayOpenCountUseCase_Factory(repoProvider);
  }

  public static GetTodayOpenCountUseCase newInstance(SessionRepository repo) {
    return new GetTodayOpenCountUseCase(repo);
  }
}
