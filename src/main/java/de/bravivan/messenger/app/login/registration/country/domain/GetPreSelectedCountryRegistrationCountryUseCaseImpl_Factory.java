/*
 * Supplies GetPreSelectedCountryRegistrationCountryUseCaseImpl, which needs no dependencies. One
 * shared factory serves every request, while get still builds a new use case on each call.
 */
package de.bravivan.messenger.app.login.registration.country.domain;

import dagger.internal.Factory;

public final class GetPreSelectedCountryRegistrationCountryUseCaseImpl_Factory implements Factory<GetPreSelectedCountryRegistrationCountryUseCaseImpl> {
  @Override
  public GetPreSelectedCountryRegistrationCountryUseCaseImpl get() {
    return newInstance();
  }

  public static GetPreSelectedCountryRegistrationCountryUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPreSelectedCountryRegistrationCountryUseCaseImpl newInstance() {
    return new GetPreSelectedCountryRegistrationCountryUseCaseImpl();
  }

  /**
   * The holder class creates the single factory on the first use of create, and class
   * initialisation ensures that happens only once.
   */
  private static final class InstanceHolder {
    static final GetPreSelectedCountryRegistrationCountryUseCaseImpl_Factory INSTANCE = new GetPreSelectedCountryRegistrationCountryUseCaseImpl_Factory();
  }
}
