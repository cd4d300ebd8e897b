package com.gardenia.launcher.domain.usecase;

import com.gardenia.launcher.data.repository.SessionRepository;

import t5.c_2;

import u5.a_2;

public final class GetPersonalUsageUseCase_Factory implements c_2 {
  private final a_2 repoProvider;

  private final a_2 capResolverProvider;

  public GetPersonalUsageUseCase_Factory(a_2 repoProvider,
      a_2 capResolverProvider) {
    this.repoProvider = repoProvider;
    this.capResolverProvider = capResolverProvider;
  }

  @Override
  public GetPersonalUsageUseCase get() {
    // Arguments must stay in constructor order, repository then cap resolver. Each get() pulls
    // both providers again and builds a new instance.
    return newInstance((SessionRepository) repoProvider.get(),
        (SessionCapResolver) capResolverProvider.get());
  }

  /**
   * Provider order here must match the constructor. Both are untyped, so a swap shows up only as a
   * failed cast in get().
   */
  public static GetPersonalUsageUseCase_Factory create(a_2 repoProvider,
      a_2 capResolverProvider) {
    return new GetPersonalUsageUseCase_Factory(repoProvider, capResolverProvider);
  }

  public static GetPersonalUsageUseCase newInstance(SessionRepository repo,
      SessionCapResolver capResolver) {
    return new GetPersonalUsageUseCase(repo, capResolver);
  }
}
