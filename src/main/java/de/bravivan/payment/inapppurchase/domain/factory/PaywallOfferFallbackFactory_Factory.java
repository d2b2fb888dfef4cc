package de.bravivan.payment.inapppurchase.domain.factory;

import E9.e_2;

/**
 * Factory with no dependencies: create() returns one shared instance; get() returns a new object
 * on every call.
 */
public final class PaywallOfferFallbackFactory_Factory implements e_2<PaywallOfferFallbackFactory> {
  @Override
  public PaywallOfferFallbackFactory get() {
    return newInstance();
  }

  public static PaywallOfferFallbackFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaywallOfferFallbackFactory newInstance() {
    return new PaywallOfferFallbackFactory();
  }

  private static final class InstanceHolder {
    static final PaywallOfferFallbackFactory_Factory INSTANCE = new PaywallOfferFallbackFactory_Factory();
  }
}
