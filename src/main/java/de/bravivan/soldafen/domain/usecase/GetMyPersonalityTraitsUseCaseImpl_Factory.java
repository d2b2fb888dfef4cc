/*
 * Builds GetMyPersonalityTraitsUseCaseImpl objects for Dagger, each with a
 * PersonalityTraitRepository fetched from the stored provider at get time. The create methods only
 * wrap the provider; newInstance is the plain constructor call that get also uses.
 */
package de.bravivan.soldafen.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.soldafen.domain.repository.PersonalityTraitRepository;

public final class GetMyPersonalityTraitsUseCaseImpl_Factory implements Factory<GetMyPersonalityTraitsUseCaseImpl> {
  private final Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider;

  public GetMyPersonalityTraitsUseCaseImpl_Factory(
      Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    this.personalityTraitRepositoryProvider = personalityTraitRepositoryProvider;
  }

  @Override
  public GetMyPersonalityTraitsUseCaseImpl get() {
    // The repository is fetched anew for each use case. Whether instances share it depends on the
    // provider's scope.
    return newInstance(personalityTraitRepositoryProvider.get());
  }

  public static GetMyPersonalityTraitsUseCaseImpl_Factory create(
      Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    return new GetMyPersonalityTraitsUseCaseImpl_Factory(personalityTraitRepositoryProvider);
  }

  public static GetMyPersonalityTraitsUseCaseImpl newInstance(
      PersonalityTraitRepository personalityTraitRepository) {
    return new GetMyPersonalityTraitsUseCaseImpl(personalityTraitRepository);
  }

  /**
   * This variant takes a javax.inject provider. Providers.asDaggerProvider converts it before the
   * factory stores it.
   */
  public static GetMyPersonalityTraitsUseCaseImpl_Factory create(
      javax.inject.Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    return new GetMyPersonalityTraitsUseCaseImpl_Factory(Providers.asDaggerProvider(personalityTraitRepositoryProvider));
  }
}
