/*
 * A Dagger factory for a data residency provider with no constructor arguments; get() and
 * newInstance() both build a new object, and create() returns a single shared factory.
 */
package de.bravivan.messenger.tracking.adjust.domain;

import dagger.internal.Factory;

public final class AdjustParshipDataResidencyProvider_Factory implements Factory<AdjustParshipDataResidencyProvider> {
  @Override
  public AdjustParshipDataResidencyProvider get() {
    return newInstance();
  }

  public static AdjustParshipDataResidencyProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustParshipDataResidencyProvider newInstance() {
    return new AdjustParshipDataResidencyProvider();
  }

  /**
   * The factory is built lazily on first access, through JVM class initialization of this holder.
   */
  private static final class InstanceHolder {
    private static final AdjustParshipDataResidencyProvider_Factory INSTANCE = new AdjustParshipDataResidencyProvider_Factory();
  }
}
