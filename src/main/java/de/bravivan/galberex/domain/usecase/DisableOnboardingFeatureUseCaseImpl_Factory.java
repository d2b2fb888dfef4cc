package de.bravivan.galberex.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import Ny.a_2;

import de.bravivan.galberex.domain.GalbeRexRepository;

/**
 * Factory that builds a new use case per get(), resolving the repository through the stored
 * provider at that moment.
 */
public final class DisableOnboardingFeatureUseCaseImpl_Factory implements e_2<DisableOnboardingFeatureUseCaseImpl> {
  private final i_2<GalbeRexRepository> galbeRexRepositoryProvider;

  public DisableOnboardingFeatureUseCaseImpl_Factory(
      i_2<GalbeRexRepository> galbeRexRepositoryProvider) {
    this.galbeRexRepositoryProvider = galbeRexRepositoryProvider;
  }

  @Override
  public DisableOnboardingFeatureUseCaseImpl get() {
    // The provider is asked again on every call, so whether instances share one repository depends
    // on the provider, not on this factory.
    return newInstance(galbeRexRepositoryProvider.get());
  }

  public static DisableOnboardingFeatureUseCaseImpl_Factory create(
      i_2<GalbeRexRepository> galbeRexRepositoryProvider) {
    return new DisableOnboardingFeatureUseCaseImpl_Factory(galbeRexRepositoryProvider);
  }

  public static DisableOnboardingFeatureUseCaseImpl_Factory create(
      a_2<GalbeRexRepository> galbeRexRepositoryProvider) {
    // Adapts the other provider type into i_2 so both create overloads end up storing the same
    // field type.
    return new DisableOnboardingFeatureUseCaseImpl_Factory(j_2.a(galbeRexRepositoryProvider));
  }

  public static DisableOnboardingFeatureUseCaseImpl newInstance(
      GalbeRexRepository galbeRexRepository) {
    // Direct construction path that bypasses any provider lookup; the caller supplies the
    // repository.
    return new DisableOnboardingFeatureUseCaseImpl(galbeRexRepository);
  }
}
