/*
 * Dagger factory for ShouldShowOnboardingFeatureUseCaseImpl. A GalbeRexRepository provider is
 * captured at construction, and every get() resolves a repository through it and builds a new use
 * case with newInstance. Callers pick whichever create overload matches their provider type; each
 * returns a new factory.
 */
package de.bravivan.galberex.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.galberex.domain.GalbeRexRepository;

public final class ShouldShowOnboardingFeatureUseCaseImpl_Factory implements Factory<ShouldShowOnboardingFeatureUseCaseImpl> {
  /**
   * Read on each get(); the factory itself holds no repository, so repository lifetime is governed
   * by the provider's binding.
   */
  private final Provider<GalbeRexRepository> galbeRexRepositoryProvider;

  public ShouldShowOnboardingFeatureUseCaseImpl_Factory(
      Provider<GalbeRexRepository> galbeRexRepositoryProvider) {
    this.galbeRexRepositoryProvider = galbeRexRepositoryProvider;
  }

  @Override
  public ShouldShowOnboardingFeatureUseCaseImpl get() {
    // Every invocation allocates a new use case object; nothing is memoized in the factory.
    return newInstance(galbeRexRepositoryProvider.get());
  }

  public static ShouldShowOnboardingFeatureUseCaseImpl_Factory create(
      Provider<GalbeRexRepository> galbeRexRepositoryProvider) {
    return new ShouldShowOnboardingFeatureUseCaseImpl_Factory(galbeRexRepositoryProvider);
  }

  public static ShouldShowOnboardingFeatureUseCaseImpl_Factory create(
      javax.inject.Provider<GalbeRexRepository> galbeRexRepositoryProvider) {
    // Adapts an javax.inject.Provider provider into Provider through Providers.a so the single field type serves both
    // overloads.
    return new ShouldShowOnboardingFeatureUseCaseImpl_Factory(Providers.asDaggerProvider(galbeRexRepositoryProvider));
  }

  /**
   * Lets a caller create the use case from a repository it already has, bypassing the provider.
   */
  public static ShouldShowOnboardingFeatureUseCaseImpl newInstance(
      GalbeRexRepository galbeRexRepository) {
    return new ShouldShowOnboardingFeatureUseCaseImpl(galbeRexRepository);
  }
}
