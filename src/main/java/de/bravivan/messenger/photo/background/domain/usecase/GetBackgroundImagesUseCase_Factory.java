/*
 * Builds GetBackgroundImagesUseCase instances for Dagger from a provider of
 * BackgroundImageRepository. get() asks the provider for a repository and constructs the use case
 * with it. The static newInstance builds one from a repository already at hand.
 */
package de.bravivan.messenger.photo.background.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.messenger.photo.background.domain.repository.BackgroundImageRepository;

public final class GetBackgroundImagesUseCase_Factory implements Factory<GetBackgroundImagesUseCase> {
  private final Provider<BackgroundImageRepository> backgroundImageRepositoryProvider;

  public GetBackgroundImagesUseCase_Factory(
      Provider<BackgroundImageRepository> backgroundImageRepositoryProvider) {
    this.backgroundImageRepositoryProvider = backgroundImageRepositoryProvider;
  }

  @Override
  public GetBackgroundImagesUseCase get() {
    // Nothing is cached here: each call yields a new use case, and whether the repository is
    // shared depends on the provider.
    return newInstance(backgroundImageRepositoryProvider.get());
  }

  public static GetBackgroundImagesUseCase_Factory create(
      Provider<BackgroundImageRepository> backgroundImageRepositoryProvider) {
    // Wraps the provider without calling it, so no repository is requested until get() runs.
    return new GetBackgroundImagesUseCase_Factory(backgroundImageRepositoryProvider);
  }

  public static GetBackgroundImagesUseCase newInstance(
      BackgroundImageRepository backgroundImageRepository) {
    return new GetBackgroundImagesUseCase(backgroundImageRepository);
  }
}
