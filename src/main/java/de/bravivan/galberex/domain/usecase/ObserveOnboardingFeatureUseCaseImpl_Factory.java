/*
 * Dagger factory for ObserveOnboardingFeatureUseCaseImpl. The factory stores a GalbeRexRepository
 * provider; get() resolves a repository from it on each call and builds a new use case through
 * newInstance. create accepts either provider type and funnels both into the same constructor.
 */
package de.bravivan.galberex.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.galberex.domain.GalbeRexRepository;

public final class ObserveOnboardingFeatureUseCaseImpl_Factory implements Factory<ObserveOnboardingFeatureUseCaseImpl> {
  /**
   * Never reassigned after construction; every get() reads this single provider.
   */
  private final Provider<GalbeRexRepository> galbeRexRepositoryProvider;

  public ObserveOnboardingFeatureUseCaseImpl_Factory(
      Provider<GalbeRexRepository> galbeRexRepositoryProvider) {
    this.galbeRexRepositoryProvider = galbeRexRepositoryProvider;
  }

  @Override
  public ObserveOnboardingFeatureUseCaseImpl get() {
    // No caching happens here, so each call returns a separate use case; only the provider decides
    // repository reuse.
    return newInstance(galbeRexRepositoryProvider.get());
  }

  public static ObserveOnboardingFeatureUseCaseImpl_Factory create(
      Provider<GalbeRexRepository> galbeRexRepositoryProvider) {
    return new ObserveOnboardingFeatureUseCaseImpl_Factory(galbeRexRepositoryProvider);
  }

  public static ObserveOnboardingFeatureUseCaseImpl_Factory create(
      javax.inject.Provider<GalbeRexRepository> galbeRexRepositoryProvider) {
    // Converts the javax.inject.Provider provider via Providers.a so both overloads store the same provider type.
    return new ObserveOnboardingFeatureUseCaseImpl_Factory(Providers.asDaggerProvider(galbeRexRepositoryProvider));
  }

  /**
   * Builds the use case from an already resolved repository; the argument goes to the constructor
   * unchecked.
   */
  public static ObserveOnboardingFeatureUseCaseImpl newInstance(
      GalbeRexRepository galbeRexRepository) {
    return new ObserveOnboardingFeatureUseCaseImpl(galbeRexRepository);
  }
}
