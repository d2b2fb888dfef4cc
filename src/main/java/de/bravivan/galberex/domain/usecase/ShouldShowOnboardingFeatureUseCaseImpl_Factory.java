package de.bravivan.galberex.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import Ny.a_2;

import de.bravivan.galberex.domain.GalbeRexRepository;

/**
 * Factory producing a new use case per get(); the repository is resolved from the provider only
 * when get() runs.
 */
public final class ShouldShowOnboardingFeatureUseCaseImpl_Factory implements e_2<ShouldShowOnboardingFeatureUseCaseImpl> {
  private final i_2<GalbeRexRepository> galbeRexRepositoryProvider;

  public ShouldShowOnboardingFeatureUseCaseImpl_Factory(
      i_2<GalbeRexRepository> galbeRexRepositoryProvider) {
    this.galbeRexRepositoryProvider = galbeRexRepositoryProvider;
  }

  @Override
  public ShouldShowOnboardingFeatureUseCaseImpl get() {
    // Calls the provider on each invocation, so sharing of the repository is the provider's
    // decision, not this class's.
    return newInstance(galbeRexRepositoryProvider.get());
  }

  public static ShouldShowOnboardingFeatureUseCaseImpl_Factory create(
      i_2<GalbeRexRepository> galbeRexRepositoryProvider) {
    return new ShouldShowOnboardingFeatureUseCaseImpl_Factory(galbeRexRepositoryProvider);
  }

  public static ShouldShowOnboardingFeatureUseCaseImpl_Factory create(
      a_2<GalbeRexRepository> galbeRexRepositoryProvider) {
    // Adapts an a_2 provider into i_2 through j_2.a so the single field type serves both
    // overloads.
    return new ShouldShowOnboardingFeatureUseCaseImpl_Factory(j_2.a(galbeRexRepositoryProvider));
  }

  public static ShouldShowOnboardingFeatureUseCaseImpl newInstance(
      GalbeRexRepository galbeRexRepository) {
    // Direct construction for callers holding a repository, skipping provider resolution entirely.
    return new ShouldShowOnboardingFeatureUseCaseImpl(galbeRexRepository);
  }
}
