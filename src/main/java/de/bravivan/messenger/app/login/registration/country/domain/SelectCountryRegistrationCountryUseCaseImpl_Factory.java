/*
 * Produces SelectCountryRegistrationCountryUseCaseImpl objects for Dagger, injecting a
 * SignUpCountryRepository obtained from a provider held since construction. The path runs through
 * create, then get, which reads the provider and delegates to newInstance.
 */
package de.bravivan.messenger.app.login.registration.country.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SelectCountryRegistrationCountryUseCaseImpl_Factory implements Factory<SelectCountryRegistrationCountryUseCaseImpl> {
  private final Provider<SignUpCountryRepository> signUpCountryRepositoryProvider;

  public SelectCountryRegistrationCountryUseCaseImpl_Factory(
      Provider<SignUpCountryRepository> signUpCountryRepositoryProvider) {
    this.signUpCountryRepositoryProvider = signUpCountryRepositoryProvider;
  }

  @Override
  public SelectCountryRegistrationCountryUseCaseImpl get() {
    // newInstance is shared with callers that already hold a repository, so construction lives in
    // one place.
    return newInstance(signUpCountryRepositoryProvider.get());
  }

  public static SelectCountryRegistrationCountryUseCaseImpl_Factory create(
      javax.inject.Provider<SignUpCountryRepository> signUpCountryRepositoryProvider) {
    return new SelectCountryRegistrationCountryUseCaseImpl_Factory(Providers.asDaggerProvider(signUpCountryRepositoryProvider));
  }

  /**
   * Used when the caller already has Dagger's Provider type, so no wrapping is needed.
   */
  public static SelectCountryRegistrationCountryUseCaseImpl_Factory create(
      Provider<SignUpCountryRepository> signUpCountryRepositoryProvider) {
    return new SelectCountryRegistrationCountryUseCaseImpl_Factory(signUpCountryRepositoryProvider);
  }

  /**
   * Passes the repository straight to the constructor, so a null repository reaches the use case
   * unchanged.
   */
  public static SelectCountryRegistrationCountryUseCaseImpl newInstance(
      SignUpCountryRepository signUpCountryRepository) {
    return new SelectCountryRegistrationCountryUseCaseImpl(signUpCountryRepository);
  }
}
