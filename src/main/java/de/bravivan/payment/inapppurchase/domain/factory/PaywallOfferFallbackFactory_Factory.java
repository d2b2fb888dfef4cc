/*
 * Supplies PaywallOfferFallbackFactory objects for dagger; because nothing is injected, all
 * callers of create() share one factory.
 */
package de.bravivan.payment.inapppurchase.domain.factory;

import dagger.internal.Factory;

public final class PaywallOfferFallbackFactory_Factory implements Factory<PaywallOfferFallbackFactory> {
  @Override
  public PaywallOfferFallbackFactory get() {
    return newInstance();
  }

  public static PaywallOfferFallbackFactory_Factory create() {
    // The nested holder defers creating the shared factory until its first access.
    return InstanceHolder.INSTANCE;
  }

  public static PaywallOfferFallbackFactory newInstance() {
    return new PaywallOfferFallbackFactory();
  }

  private static final class InstanceHolder {
    static final PaywallOfferFallbackFactory_Factory INSTANCE = new PaywallOfferFallbackFactory_Factory();
  }
}
