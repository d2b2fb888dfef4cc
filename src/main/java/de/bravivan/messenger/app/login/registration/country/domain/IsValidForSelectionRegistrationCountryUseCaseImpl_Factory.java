/*
 * Creates IsValidForSelectionRegistrationCountryUseCaseImpl for Dagger, each bound to a
 * SignUpCountryRepository taken from the stored provider at the moment get runs. create builds the
 * factory from either provider type, and newInstance constructs the use case directly.
 */
package de.bravivan.messenger.app.login.registration.country.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class IsValidForSelectionRegistrationCountryUseCaseImpl_Factory implements Factory<IsValidForSelectionRegistrationCountryUseCaseImpl> {
  private final Provider<SignUpCountryRepository> signUpCountryRepositoryProvider;

  public IsValidForSelectionRegistrationCountryUseCaseImpl_Factory(
      Provider<SignUpCountryRepository> signUpCountryRepositoryProvider) {
    this.signUpCountryRepositoryProvider = signUpCountryRepositoryProvider;
  }

  @Override
  public IsValidForSelectionRegistrationCountryUseCaseImpl get() {
    // Yields a new use case per call. Whether the repository is shared across those use cases is
    // decided by the provider, not here.
    return newInstance(signUpCountryRepositoryProvider.get());
  }

  public static IsValidForSelectionRegistrationCountryUseCaseImpl_Factory create(
      javax.inject.Provider<SignUpCountryRepository> signUpCountryRepositoryProvider) {
    // Providers.asDaggerProvider adapts the javax.inject type to the Dagger Provider that the
    // constructor expects.
    return new IsValidForSelectionRegistrationCountryUseCaseImpl_Factory(Providers.asDaggerProvider(signUpCountryRepositoryProvider));
  }

  public static IsValidForSelectionRegistrationCountryUseCaseImpl_Factory create(
      Provider<SignUpCountryRepository> signUpCountryRepositoryProvider) {
    return new IsValidForSelectionRegistrationCountryUseCaseImpl_Factory(signUpCountryRepositoryProvider);
  }

  public static IsValidForSelectionRegistrationCountryUseCaseImpl newInstance(
      SignUpCountryRepository signUpCountryRepository) {
    return new IsValidForSelectionRegistrationCountryUseCaseImpl(signUpCountryRepository);
  }
}
