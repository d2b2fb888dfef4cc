/*
 * Provides GetForceSmallScreenRatioUseCaseImpl to Dagger. The factory keeps a provider of
 * ForceSmallScreenRatioRepository, and get() asks it for a repository and passes that to
 * newInstance, which calls the use case constructor. Each get() call yields a distinct use case
 * object.
 */
package de.bravivan.messenger.screenratio.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.smallscreen.ForceSmallScreenRatioRepository;

public final class GetForceSmallScreenRatioUseCaseImpl_Factory implements Factory<GetForceSmallScreenRatioUseCaseImpl> {
  /**
   * Held as a provider rather than a repository, so no repository is obtained until get() runs.
   */
  private final Provider<ForceSmallScreenRatioRepository> forceSmallScreenRatioRepositoryProvider;

  public GetForceSmallScreenRatioUseCaseImpl_Factory(
      Provider<ForceSmallScreenRatioRepository> forceSmallScreenRatioRepositoryProvider) {
    this.forceSmallScreenRatioRepositoryProvider = forceSmallScreenRatioRepositoryProvider;
  }

  @Override
  public GetForceSmallScreenRatioUseCaseImpl get() {
    return newInstance(forceSmallScreenRatioRepositoryProvider.get());
  }

  public static GetForceSmallScreenRatioUseCaseImpl_Factory create(
      Provider<ForceSmallScreenRatioRepository> forceSmallScreenRatioRepositoryProvider) {
    return new GetForceSmallScreenRatioUseCaseImpl_Factory(forceSmallScreenRatioRepositoryProvider);
  }

  public static GetForceSmallScreenRatioUseCaseImpl_Factory create(
      javax.inject.Provider<ForceSmallScreenRatioRepository> forceSmallScreenRatioRepositoryProvider) {
    // Adapts a javax.inject.Provider through Providers.asDaggerProvider, so this overload stores
    // the same provider type as the one above.
    return new GetForceSmallScreenRatioUseCaseImpl_Factory(Providers.asDaggerProvider(forceSmallScreenRatioRepositoryProvider));
  }

  public static GetForceSmallScreenRatioUseCaseImpl newInstance(
      ForceSmallScreenRatioRepository forceSmallScreenRatioRepository) {
    return new GetForceSmallScreenRatioUseCaseImpl(forceSmallScreenRatioRepository);
  }
}
