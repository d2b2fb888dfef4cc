/*
 * Provides SetForceSmallScreenRatioUseCase to Dagger from a ForceSmallScreenRatioRepository
 * provider: get() resolves the repository and newInstance wraps it in a fresh use case. The
 * get-side factory in this package takes the same repository type, so whether both use cases share
 * one repository depends on the provider bound for that type.
 */
package de.bravivan.messenger.screenratio.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.smallscreen.ForceSmallScreenRatioRepository;

public final class SetForceSmallScreenRatioUseCase_Factory implements Factory<SetForceSmallScreenRatioUseCase> {
  private final Provider<ForceSmallScreenRatioRepository> forceSmallScreenRatioRepositoryProvider;

  public SetForceSmallScreenRatioUseCase_Factory(
      Provider<ForceSmallScreenRatioRepository> forceSmallScreenRatioRepositoryProvider) {
    this.forceSmallScreenRatioRepositoryProvider = forceSmallScreenRatioRepositoryProvider;
  }

  @Override
  public SetForceSmallScreenRatioUseCase get() {
    // The repository is looked up on each call and is not cached in this factory.
    return newInstance(forceSmallScreenRatioRepositoryProvider.get());
  }

  public static SetForceSmallScreenRatioUseCase_Factory create(
      Provider<ForceSmallScreenRatioRepository> forceSmallScreenRatioRepositoryProvider) {
    return new SetForceSmallScreenRatioUseCase_Factory(forceSmallScreenRatioRepositoryProvider);
  }

  public static SetForceSmallScreenRatioUseCase_Factory create(
      javax.inject.Provider<ForceSmallScreenRatioRepository> forceSmallScreenRatioRepositoryProvider) {
    // Gives the same result as the other create once the javax.inject provider has been adapted.
    return new SetForceSmallScreenRatioUseCase_Factory(Providers.asDaggerProvider(forceSmallScreenRatioRepositoryProvider));
  }

  public static SetForceSmallScreenRatioUseCase newInstance(
      ForceSmallScreenRatioRepository forceSmallScreenRatioRepository) {
    return new SetForceSmallScreenRatioUseCase(forceSmallScreenRatioRepository);
  }
}
