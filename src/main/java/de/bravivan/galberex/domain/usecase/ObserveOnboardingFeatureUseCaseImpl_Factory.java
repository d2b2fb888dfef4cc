package de.bravivan.galberex.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import Ny.a_2;

import de.bravivan.galberex.domain.GalbeRexRepository;

/**
 * Factory that builds a fresh use case per get(), resolving the repository lazily through its
 * provider.
 */
public final class ObserveOnboardingFeatureUseCaseImpl_Factory implements e_2<ObserveOnboardingFeatureUseCaseImpl> {
  private final i_2<GalbeRexRepository> galbeRexRepositoryProvider;

  public ObserveOnboardingFeatureUseCaseImpl_Factory(
      i_2<GalbeRexRepository> galbeRexRepositoryProvider) {
    this.galbeRexRepositoryProvider = galbeRexRepositoryProvider;
  }

  @Override
  public ObserveOnboardingFeatureUseCaseImpl get() {
    // Not cached here; each call asks the provider, which decides whether the repository instance
    // is shared.
    return newInstance(galbeRexRepositoryProvider.get());
  }

  public static ObserveOnboardingFeatureUseCaseImpl_Factory create(
      i_2<GalbeRexRepository> galbeRexRepositoryProvider) {
    return new ObserveOnboardingFeatureUseCaseImpl_Factory(galbeRexRepositoryProvider);
  }

  public static ObserveOnboardingFeatureUseCaseImpl_Factory create(
      a_2<GalbeRexRepository> galbeRexRepositoryProvider) {
    // Converts the a_2 provider via j_2.a so both overloads store the same provider type.
    return new ObserveOnboardingFeatureUseCaseImpl_Factory(j_2.a(galbeRexRepositoryProvider));
  }

  public static ObserveOnboardingFeatureUseCaseImpl newInstance(
      GalbeRexRepository galbeRexRepository) {
    // Builds the use case from a repository the caller already has, with no provider involved.
    return new ObserveOnboardingFeatureUseCaseImpl(galbeRexRepository);
  }
}
