/*
 * Supplies IsCountryValidRegistrationCountryUseCaseImpl, which takes no constructor arguments.
 * create hands out one shared factory, and get builds a new use case per call.
 */
package de.bravivan.messenger.app.login.registration.country.domain;

import dagger.internal.Factory;

public final class IsCountryValidRegistrationCountryUseCaseImpl_Factory implements Factory<IsCountryValidRegistrationCountryUseCaseImpl> {
  @Override
  public IsCountryValidRegistrationCountryUseCaseImpl get() {
    return newInstance();
  }

  public static IsCountryValidRegistrationCountryUseCaseImpl_Factory create() {
    // Returns the same factory every time, and the holder class defers its creation until this
    // first call.
    return InstanceHolder.INSTANCE;
  }

  public static IsCountryValidRegistrationCountryUseCaseImpl newInstance() {
    return new IsCountryValidRegistrationCountryUseCaseImpl();
  }

  private static final class InstanceHolder {
    static final IsCountryValidRegistrationCountryUseCaseImpl_Factory INSTANCE = new IsCountryValidRegistrationCountryUseCaseImpl_Factory();
  }
}
