/*
 * Supplies IsDiversityRegistrationForCountryEnabledUseCaseImpl to Dagger, built on a general
 * IsFeatureByCountryEnabledUseCase. get() reads that use case from the stored provider each time
 * and hands it to newInstance. The factory adds no caching of its own, so repeated calls produce
 * distinct instances.
 */
package de.bravivan.diversity.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.featuretoggle.domain.IsFeatureByCountryEnabledUseCase;

public final class IsDiversityRegistrationForCountryEnabledUseCaseImpl_Factory implements Factory<IsDiversityRegistrationForCountryEnabledUseCaseImpl> {
  /**
   * This is the deferred source of the country feature check, read only inside get() and never in
   * the constructor.
   */
  private final Provider<IsFeatureByCountryEnabledUseCase> isFeatureByCountryEnabledUseCaseProvider;

  public IsDiversityRegistrationForCountryEnabledUseCaseImpl_Factory(
      Provider<IsFeatureByCountryEnabledUseCase> isFeatureByCountryEnabledUseCaseProvider) {
    this.isFeatureByCountryEnabledUseCaseProvider = isFeatureByCountryEnabledUseCaseProvider;
  }

  @Override
  public IsDiversityRegistrationForCountryEnabledUseCaseImpl get() {
    return newInstance(isFeatureByCountryEnabledUseCaseProvider.get());
  }

  public static IsDiversityRegistrationForCountryEnabledUseCaseImpl_Factory create(
      Provider<IsFeatureByCountryEnabledUseCase> isFeatureByCountryEnabledUseCaseProvider) {
    return new IsDiversityRegistrationForCountryEnabledUseCaseImpl_Factory(isFeatureByCountryEnabledUseCaseProvider);
  }

  public static IsDiversityRegistrationForCountryEnabledUseCaseImpl_Factory create(
      javax.inject.Provider<IsFeatureByCountryEnabledUseCase> isFeatureByCountryEnabledUseCaseProvider) {
    // The javax.inject overload converts its argument first, so the field always holds a Dagger
    // provider whichever overload is used.
    return new IsDiversityRegistrationForCountryEnabledUseCaseImpl_Factory(Providers.asDaggerProvider(isFeatureByCountryEnabledUseCaseProvider));
  }

  public static IsDiversityRegistrationForCountryEnabledUseCaseImpl newInstance(
      IsFeatureByCountryEnabledUseCase isFeatureByCountryEnabledUseCase) {
    // A direct construction path that skips the provider, for callers that already hold the
    // country check.
    return new IsDiversityRegistrationForCountryEnabledUseCaseImpl(isFeatureByCountryEnabledUseCase);
  }
}
