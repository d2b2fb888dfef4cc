/*
 * A Dagger factory for a data residency provider with no dependencies: get() and newInstance()
 * build a new object on each call, and create() always returns one shared factory.
 */
package de.bravivan.messenger.tracking.adjust.domain;

import dagger.internal.Factory;

public final class AdjustEharmonyDataResidencyProvider_Factory implements Factory<AdjustEharmonyDataResidencyProvider> {
  @Override
  public AdjustEharmonyDataResidencyProvider get() {
    return newInstance();
  }

  public static AdjustEharmonyDataResidencyProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustEharmonyDataResidencyProvider newInstance() {
    return new AdjustEharmonyDataResidencyProvider();
  }

  /**
   * This class is loaded on the first create() call, so the shared factory is built once, lazily,
   * by class initialization.
   */
  private static final class InstanceHolder {
    private static final AdjustEharmonyDataResidencyProvider_Factory INSTANCE = new AdjustEharmonyDataResidencyProvider_Factory();
  }
}
