/*
 * Creates IsGenderInfoForPersonDataEnabledUseCaseImpl objects for Dagger on top of an
 * IsFeatureByCountryEnabledUseCase. This is the same dependency type the diversity registration
 * factory in this package uses. Each get() resolves that dependency anew and wraps it in a new
 * instance.
 */
package de.bravivan.diversity.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.featuretoggle.domain.IsFeatureByCountryEnabledUseCase;

public final class IsGenderInfoForPersonDataEnabledUseCaseImpl_Factory implements Factory<IsGenderInfoForPersonDataEnabledUseCaseImpl> {
  private final Provider<IsFeatureByCountryEnabledUseCase> isFeatureByCountryEnabledUseCaseProvider;

  public IsGenderInfoForPersonDataEnabledUseCaseImpl_Factory(
      Provider<IsFeatureByCountryEnabledUseCase> isFeatureByCountryEnabledUseCaseProvider) {
    // The provider is stored unresolved; nothing is requested from it until get() runs.
    this.isFeatureByCountryEnabledUseCaseProvider = isFeatureByCountryEnabledUseCaseProvider;
  }

  @Override
  public IsGenderInfoForPersonDataEnabledUseCaseImpl get() {
    // Whether the wrapped check is shared between results depends on the provider passed in, not
    // on this factory.
    return newInstance(isFeatureByCountryEnabledUseCaseProvider.get());
  }

  public static IsGenderInfoForPersonDataEnabledUseCaseImpl_Factory create(
      Provider<IsFeatureByCountryEnabledUseCase> isFeatureByCountryEnabledUseCaseProvider) {
    return new IsGenderInfoForPersonDataEnabledUseCaseImpl_Factory(isFeatureByCountryEnabledUseCaseProvider);
  }

  public static IsGenderInfoForPersonDataEnabledUseCaseImpl_Factory create(
      javax.inject.Provider<IsFeatureByCountryEnabledUseCase> isFeatureByCountryEnabledUseCaseProvider) {
    // Accepts javax.inject providers by adapting them, keeping a single provider type in the
    // field.
    return new IsGenderInfoForPersonDataEnabledUseCaseImpl_Factory(Providers.asDaggerProvider(isFeatureByCountryEnabledUseCaseProvider));
  }

  public static IsGenderInfoForPersonDataEnabledUseCaseImpl newInstance(
      IsFeatureByCountryEnabledUseCase isFeatureByCountryEnabledUseCase) {
    return new IsGenderInfoForPersonDataEnabledUseCaseImpl(isFeatureByCountryEnabledUseCase);
  }
}
