/*
 * Builds GetSelectedCountryRegistrationCountryUseCaseImpl for Dagger from a
 * SignUpCountryRepository. The factory keeps a provider of the repository, and get pulls from it
 * and passes the result to newInstance. newInstance is also the entry point for callers that
 * already hold a repository.
 */
package de.bravivan.messenger.app.login.registration.country.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetSelectedCountryRegistrationCountryUseCaseImpl_Factory implements Factory<GetSelectedCountryRegistrationCountryUseCaseImpl> {
  /**
   * Set once in the constructor and read on each get.
   */
  private final Provider<SignUpCountryRepository> signUpCountryRepositoryProvider;

  public GetSelectedCountryRegistrationCountryUseCaseImpl_Factory(
      Provider<SignUpCountryRepository> signUpCountryRepositoryProvider) {
    this.signUpCountryRepositoryProvider = signUpCountryRepositoryProvider;
  }

  @Override
  public GetSelectedCountryRegistrationCountryUseCaseImpl get() {
    return newInstance(signUpCountryRepositoryProvider.get());
  }

  public static GetSelectedCountryRegistrationCountryUseCaseImpl_Factory create(
      javax.inject.Provider<SignUpCountryRepository> signUpCountryRepositoryProvider) {
    // Wraps the javax.inject provider so that both create overloads yield a factory holding
    // Dagger's Provider type.
    return new GetSelectedCountryRegistrationCountryUseCaseImpl_Factory(Providers.asDaggerProvider(signUpCountryRepositoryProvider));
  }

  public static GetSelectedCountryRegistrationCountryUseCaseImpl_Factory create(
      Provider<SignUpCountryRepository> signUpCountryRepositoryProvider) {
    return new GetSelectedCountryRegistrationCountryUseCaseImpl_Factory(signUpCountryRepositoryProvider);
  }

  public static GetSelectedCountryRegistrationCountryUseCaseImpl newInstance(
      SignUpCountryRepository signUpCountryRepository) {
    return new GetSelectedCountryRegistrationCountryUseCaseImpl(signUpCountryRepository);
  }
}
