/*
 * Builds RemoveFromPersonalityTraitsCacheUseCaseImpl objects for Dagger. Each one is given the
 * PersonalityTraitRepository that the stored provider yields when get runs. The factory holds only
 * that provider, and creating the factory does not touch the repository.
 */
package de.bravivan.soldafen.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.soldafen.domain.repository.PersonalityTraitRepository;

public final class RemoveFromPersonalityTraitsCacheUseCaseImpl_Factory implements Factory<RemoveFromPersonalityTraitsCacheUseCaseImpl> {
  /**
   * This is the only dependency. The use case receives nothing else through this factory.
   */
  private final Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider;

  public RemoveFromPersonalityTraitsCacheUseCaseImpl_Factory(
      Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    this.personalityTraitRepositoryProvider = personalityTraitRepositoryProvider;
  }

  @Override
  public RemoveFromPersonalityTraitsCacheUseCaseImpl get() {
    // get always builds a new use case. The provider is consulted each time, so its scoping
    // decides whether the repository is shared.
    return newInstance(personalityTraitRepositoryProvider.get());
  }

  public static RemoveFromPersonalityTraitsCacheUseCaseImpl_Factory create(
      Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    return new RemoveFromPersonalityTraitsCacheUseCaseImpl_Factory(personalityTraitRepositoryProvider);
  }

  public static RemoveFromPersonalityTraitsCacheUseCaseImpl newInstance(
      PersonalityTraitRepository personalityTraitRepository) {
    return new RemoveFromPersonalityTraitsCacheUseCaseImpl(personalityTraitRepository);
  }

  /**
   * This overload accepts a javax.inject provider. Providers.asDaggerProvider adapts it to the
   * Dagger type the constructor expects.
   */
  public static RemoveFromPersonalityTraitsCacheUseCaseImpl_Factory create(
      javax.inject.Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    return new RemoveFromPersonalityTraitsCacheUseCaseImpl_Factory(Providers.asDaggerProvider(personalityTraitRepositoryProvider));
  }
}
