/*
 * Builds GetMatchingWithPartnerUseCaseImpl objects for Dagger. Each one holds the
 * PersonalityTraitRepository that the stored provider returns when get is called. The other
 * personality-trait use-case factories here take the same repository type, so they share one store
 * only if that provider is scoped.
 */
package de.bravivan.soldafen.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.soldafen.domain.repository.PersonalityTraitRepository;

public final class GetMatchingWithPartnerUseCaseImpl_Factory implements Factory<GetMatchingWithPartnerUseCaseImpl> {
  private final Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider;

  public GetMatchingWithPartnerUseCaseImpl_Factory(
      Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    this.personalityTraitRepositoryProvider = personalityTraitRepositoryProvider;
  }

  @Override
  public GetMatchingWithPartnerUseCaseImpl get() {
    // A new use case is made on every get; this factory caches no instance.
    return newInstance(personalityTraitRepositoryProvider.get());
  }

  public static GetMatchingWithPartnerUseCaseImpl_Factory create(
      Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    return new GetMatchingWithPartnerUseCaseImpl_Factory(personalityTraitRepositoryProvider);
  }

  public static GetMatchingWithPartnerUseCaseImpl newInstance(
      PersonalityTraitRepository personalityTraitRepository) {
    return new GetMatchingWithPartnerUseCaseImpl(personalityTraitRepository);
  }

  /**
   * This overload takes a javax.inject provider. Providers.asDaggerProvider adapts it, so one
   * constructor serves both provider kinds.
   */
  public static GetMatchingWithPartnerUseCaseImpl_Factory create(
      javax.inject.Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    return new GetMatchingWithPartnerUseCaseImpl_Factory(Providers.asDaggerProvider(personalityTraitRepositoryProvider));
  }
}
