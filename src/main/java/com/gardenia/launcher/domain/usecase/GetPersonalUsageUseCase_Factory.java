/*
 * Builds GetPersonalUsageUseCase instances for Dagger from two providers, one for a
 * SessionRepository and one for a SessionCapResolver. get() reads both providers and passes their
 * results, in that order, to newInstance, which forwards them to the constructor.
 */
package com.gardenia.launcher.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.gardenia.launcher.data.repository.SessionRepository;


public final class GetPersonalUsageUseCase_Factory implements Factory {
  private final Provider repoProvider;

  private final Provider capResolverProvider;

  public GetPersonalUsageUseCase_Factory(Provider repoProvider,
      Provider capResolverProvider) {
    this.repoProvider = repoProvider;
    this.capResolverProvider = capResolverProvider;
  }

  @Override
  public GetPersonalUsageUseCase get() {
    // Both providers are asked again on every get(), so whether the repository and resolver are
    // shared or fresh depends on how those providers are scoped. Either cast throws
    // ClassCastException if a provider yields the wrong type.
    return newInstance((SessionRepository) repoProvider.get(),
        (SessionCapResolver) capResolverProvider.get());
  }

  public static GetPersonalUsageUseCase_Factory create(Provider repoProvider,
      Provider capResolverProvider) {
    return new GetPersonalUsageUseCase_Factory(repoProvider, capResolverProvider);
  }

  public static GetPersonalUsageUseCase newInstance(SessionRepository repo,
      SessionCapResolver capResolver) {
    return new GetPersonalUsageUseCase(repo, capResolver);
  }
}
