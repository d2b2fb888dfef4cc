/*
 * Supplies SetBackgroundImageUseCase objects through Dagger's Factory interface. A stored provider
 * of BackgroundImageRepository is queried on each get(), and the repository it returns is handed
 * to the use case's constructor through newInstance.
 */
package de.bravivan.messenger.photo.background.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.messenger.photo.background.domain.repository.BackgroundImageRepository;

public final class SetBackgroundImageUseCase_Factory implements Factory<SetBackgroundImageUseCase> {
  private final Provider<BackgroundImageRepository> backgroundImageRepositoryProvider;

  public SetBackgroundImageUseCase_Factory(
      Provider<BackgroundImageRepository> backgroundImageRepositoryProvider) {
    this.backgroundImageRepositoryProvider = backgroundImageRepositoryProvider;
  }

  @Override
  public SetBackgroundImageUseCase get() {
    // Builds a fresh use case per call. The provider decides whether every instance sees the same
    // repository.
    return newInstance(backgroundImageRepositoryProvider.get());
  }

  public static SetBackgroundImageUseCase_Factory create(
      Provider<BackgroundImageRepository> backgroundImageRepositoryProvider) {
    // Stores the provider only; it is not called until get().
    return new SetBackgroundImageUseCase_Factory(backgroundImageRepositoryProvider);
  }

  public static SetBackgroundImageUseCase newInstance(
      BackgroundImageRepository backgroundImageRepository) {
    return new SetBackgroundImageUseCase(backgroundImageRepository);
  }
}
