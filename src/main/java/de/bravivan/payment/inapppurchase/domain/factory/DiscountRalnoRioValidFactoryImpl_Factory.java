/*
 * Builds DiscountRalnoRioValidFactoryImpl objects for dagger from a TimeProvider dependency. The
 * provider is kept from construction and queried only inside get(), so each built object receives
 * whatever TimeProvider the provider returns at that moment.
 */
package de.bravivan.payment.inapppurchase.domain.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import time.TimeProvider;

public final class DiscountRalnoRioValidFactoryImpl_Factory implements Factory<DiscountRalnoRioValidFactoryImpl> {
  private final Provider<TimeProvider> timeProvider;

  public DiscountRalnoRioValidFactoryImpl_Factory(Provider<TimeProvider> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public DiscountRalnoRioValidFactoryImpl get() {
    // The TimeProvider is resolved again on every call and a new DiscountRalnoRioValidFactoryImpl
    // is created each time; nothing is cached here.
    return newInstance(timeProvider.get());
  }

  /**
   * Overload that wraps the given provider with Providers.a before storing it; the other overload stores
   * its provider as passed.
   */
  public static DiscountRalnoRioValidFactoryImpl_Factory create(
      javax.inject.Provider<TimeProvider> timeProvider) {
    return new DiscountRalnoRioValidFactoryImpl_Factory(Providers.asDaggerProvider(timeProvider));
  }

  /**
   * Callers that already hold a dagger-internal Provider use this overload, so no wrapper is
   * added.
   */
  public static DiscountRalnoRioValidFactoryImpl_Factory create(
      Provider<TimeProvider> timeProvider) {
    return new DiscountRalnoRioValidFactoryImpl_Factory(timeProvider);
  }

  public static DiscountRalnoRioValidFactoryImpl newInstance(TimeProvider timeProvider) {
    return new DiscountRalnoRioValidFactoryImpl(timeProvider);
  }
}
