/*
 * Supplies PaywallOriginToTrackingParameterSetMapper instances through Dagger's Factory interface.
 * The factory is a single lazily created object, and get() builds a new mapper on every call, with
 * no dependencies.
 */
package de.bravivan.paywall.funnel.domain;

import dagger.internal.Factory;
import de.bravivan.payment.domain.PaywallOriginToTrackingParameterSetMapper;

public final class PaywallOriginToTrackingParameterSetMapper_Factory implements Factory<PaywallOriginToTrackingParameterSetMapper> {
  public static PaywallOriginToTrackingParameterSetMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaywallOriginToTrackingParameterSetMapper newInstance() {
    return new PaywallOriginToTrackingParameterSetMapper();
  }

  @Override
  public PaywallOriginToTrackingParameterSetMapper get() {
    return newInstance();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once and thread-safely on the first call to
   * create(), not when the outer class loads.
   */
  private static final class InstanceHolder {
    static final PaywallOriginToTrackingParameterSetMapper_Factory INSTANCE = new PaywallOriginToTrackingParameterSetMapper_Factory();
  }
}
