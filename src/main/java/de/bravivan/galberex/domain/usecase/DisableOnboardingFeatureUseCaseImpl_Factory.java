/*
 * Dagger factory for DisableOnboardingFeatureUseCaseImpl. It keeps a provider of
 * GalbeRexRepository, and each get() pulls a repository from it and passes it to newInstance, so
 * every call yields a new use case object. Both create overloads lead to the same constructor.
 */
package de.bravivan.galberex.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.galberex.domain.GalbeRexRepository;

public final class DisableOnboardingFeatureUseCaseImpl_Factory implements Factory<DisableOnboardingFeatureUseCaseImpl> {
  /**
   * Queried on every get() rather than once at construction, so whether use cases share one
   * repository depends on how the provider was bound.
   */
  private final Provider<GalbeRexRepository> galbeRexRepositoryProvider;

  public DisableOnboardingFeatureUseCaseImpl_Factory(
      Provider<GalbeRexRepository> galbeRexRepositoryProvider) {
    this.galbeRexRepositoryProvider = galbeRexRepositoryProvider;
  }

  @Override
  public DisableOnboardingFeatureUseCaseImpl get() {
    // Resolves the dependency first, then builds; a failure in the provider propagates before any
    // use case exists.
    return newInstance(galbeRexRepositoryProvider.get());
  }

  public static DisableOnboardingFeatureUseCaseImpl_Factory create(
      Provider<GalbeRexRepository> galbeRexRepositoryProvider) {
    return new DisableOnboardingFeatureUseCaseImpl_Factory(galbeRexRepositoryProvider);
  }

  public static DisableOnboardingFeatureUseCaseImpl_Factory create(
      javax.inject.Provider<GalbeRexRepository> galbeRexRepositoryProvider) {
    // Adapts the other provider type into Provider so both create overloads end up storing the same
    // field type.
    return new DisableOnboardingFeatureUseCaseImpl_Factory(Providers.asDaggerProvider(galbeRexRepositoryProvider));
  }

  /**
   * Calls the constructor directly with no null check, so it can build the use case without any
   * provider.
   */
  public static DisableOnboardingFeatureUseCaseImpl newInstance(
      GalbeRexRepository galbeRexRepository) {
    return new DisableOnboardingFeatureUseCaseImpl(galbeRexRepository);
  }
}
