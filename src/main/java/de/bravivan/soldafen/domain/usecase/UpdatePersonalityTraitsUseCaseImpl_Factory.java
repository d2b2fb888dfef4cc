/*
 * Builds UpdatePersonalityTraitsUseCaseImpl objects for Dagger, each holding a
 * PersonalityTraitRepository drawn from the stored provider when get is called. create wraps a
 * provider in a new factory, while newInstance calls the constructor directly with an existing
 * repository.
 */
package de.bravivan.soldafen.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.soldafen.domain.repository.PersonalityTraitRepository;

public final class UpdatePersonalityTraitsUseCaseImpl_Factory implements Factory<UpdatePersonalityTraitsUseCaseImpl> {
  private final Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider;

  public UpdatePersonalityTraitsUseCaseImpl_Factory(
      Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    this.personalityTraitRepositoryProvider = personalityTraitRepositoryProvider;
  }

  @Override
  public UpdatePersonalityTraitsUseCaseImpl get() {
    // No instance is kept here; each get returns a fresh use case with whatever repository the
    // provider supplies.
    return newInstance(personalityTraitRepositoryProvider.get());
  }

  public static UpdatePersonalityTraitsUseCaseImpl_Factory create(
      Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    return new UpdatePersonalityTraitsUseCaseImpl_Factory(personalityTraitRepositoryProvider);
  }

  public static UpdatePersonalityTraitsUseCaseImpl newInstance(
      PersonalityTraitRepository personalityTraitRepository) {
    return new UpdatePersonalityTraitsUseCaseImpl(personalityTraitRepository);
  }

  /**
   * This create takes a javax.inject provider. Providers.asDaggerProvider adapts it, so the one
   * constructor handles both provider kinds.
   */
  public static UpdatePersonalityTraitsUseCaseImpl_Factory create(
      javax.inject.Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider) {
    return new UpdatePersonalityTraitsUseCaseImpl_Factory(Providers.asDaggerProvider(personalityTraitRepositoryProvider));
  }
}
