package de.bravivan.payment.inapppurchase.domain.factory;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import time.TimeProvider;

/**
 * Keeps the provider rather than a TimeProvider, so each get() reads the provider again and builds
 * a new object.
 */
public final class DiscountRalnoRioValidFactoryImpl_Factory implements e_2<DiscountRalnoRioValidFactoryImpl> {
  private final i_2<TimeProvider> timeProvider;

  public DiscountRalnoRioValidFactoryImpl_Factory(i_2<TimeProvider> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public DiscountRalnoRioValidFactoryImpl get() {
    return newInstance(timeProvider.get());
  }

  /**
   * Overload that wraps the given provider with j_2.a before storing it; the other overload stores
   * its provider as passed.
   */
  public static DiscountRalnoRioValidFactoryImpl_Factory create(
      Ny.a_2<TimeProvider> timeProvider) {
    return new DiscountRalnoRioValidFactoryImpl_Factory(j_2.a(timeProvider));
  }

  public static DiscountRalnoRioValidFactoryImpl_Factory create(
      i_2<TimeProvider> timeProvider) {
    return new DiscountRalnoRioValidFactoryImpl_Factory(timeProvider);
  }

  public static DiscountRalnoRioValidFactoryImpl newInstance(TimeProvider timeProvider) {
    return new DiscountRalnoRioValidFactoryImpl(timeProvider);
  }
}
