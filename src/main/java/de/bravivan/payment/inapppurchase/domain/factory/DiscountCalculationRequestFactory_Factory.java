/*
 * Supplies DiscountCalculationRequestFactory objects through dagger's Factory interface; nothing
 * is injected, so callers share one factory object.
 */
package de.bravivan.payment.inapppurchase.domain.factory;

import dagger.internal.Factory;

public final class DiscountCalculationRequestFactory_Factory implements Factory<DiscountCalculationRequestFactory> {
  @Override
  public DiscountCalculationRequestFactory get() {
    return newInstance();
  }

  public static DiscountCalculationRequestFactory_Factory create() {
    // The holder class is initialized on its first access, so the shared factory is created lazily
    // and only once.
    return InstanceHolder.INSTANCE;
  }

  public static DiscountCalculationRequestFactory newInstance() {
    return new DiscountCalculationRequestFactory();
  }

  private static final class InstanceHolder {
    static final DiscountCalculationRequestFactory_Factory INSTANCE = new DiscountCalculationRequestFactory_Factory();
  }
}
