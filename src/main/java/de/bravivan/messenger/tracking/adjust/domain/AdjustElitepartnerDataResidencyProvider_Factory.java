/*
 * A stateless Dagger factory: get() delegates to newInstance(), which makes a new data residency
 * provider each time, while create() hands back one shared factory.
 */
package de.bravivan.messenger.tracking.adjust.domain;

import dagger.internal.Factory;

public final class AdjustElitepartnerDataResidencyProvider_Factory implements Factory<AdjustElitepartnerDataResidencyProvider> {
  @Override
  public AdjustElitepartnerDataResidencyProvider get() {
    return newInstance();
  }

  public static AdjustElitepartnerDataResidencyProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustElitepartnerDataResidencyProvider newInstance() {
    return new AdjustElitepartnerDataResidencyProvider();
  }

  /**
   * The holder delays building the single factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AdjustElitepartnerDataResidencyProvider_Factory INSTANCE = new AdjustElitepartnerDataResidencyProvider_Factory();
  }
}
