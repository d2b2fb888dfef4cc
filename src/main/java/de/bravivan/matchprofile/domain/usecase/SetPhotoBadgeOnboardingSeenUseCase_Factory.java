/*
 * Constructs SetPhotoBadgeOnboardingSeenUseCase instances for Dagger from a MatchProfileRepository
 * provider. Either create overload or the constructor fixes the provider, and each get() resolves
 * a repository and builds a fresh use case through newInstance.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.matchprofile.domain.MatchProfileRepository;

public final class SetPhotoBadgeOnboardingSeenUseCase_Factory implements Factory<SetPhotoBadgeOnboardingSeenUseCase> {
  private final Provider<MatchProfileRepository> matchProfileRepositoryProvider;

  public SetPhotoBadgeOnboardingSeenUseCase_Factory(
      Provider<MatchProfileRepository> matchProfileRepositoryProvider) {
    this.matchProfileRepositoryProvider = matchProfileRepositoryProvider;
  }

  @Override
  public SetPhotoBadgeOnboardingSeenUseCase get() {
    // A new object is made per call, so two calls give two use cases even when the provider
    // returns the same repository.
    return newInstance(matchProfileRepositoryProvider.get());
  }

  public static SetPhotoBadgeOnboardingSeenUseCase_Factory create(
      javax.inject.Provider<MatchProfileRepository> matchProfileRepositoryProvider) {
    // javax.inject providers are converted with Providers.asDaggerProvider, so the field keeps a
    // single type.
    return new SetPhotoBadgeOnboardingSeenUseCase_Factory(Providers.asDaggerProvider(matchProfileRepositoryProvider));
  }

  public static SetPhotoBadgeOnboardingSeenUseCase_Factory create(
      Provider<MatchProfileRepository> matchProfileRepositoryProvider) {
    return new SetPhotoBadgeOnboardingSeenUseCase_Factory(matchProfileRepositoryProvider);
  }

  public static SetPhotoBadgeOnboardingSeenUseCase newInstance(
      MatchProfileRepository matchProfileRepository) {
    return new SetPhotoBadgeOnboardingSeenUseCase(matchProfileRepository);
  }
}
