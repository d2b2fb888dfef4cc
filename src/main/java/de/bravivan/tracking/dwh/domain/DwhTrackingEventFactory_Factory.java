/*
 * Supplies DwhTrackingEventFactory objects to Dagger without any dependencies: get builds a new
 * one through newInstance on every call, while create returns one shared factory.
 */
package de.bravivan.tracking.dwh.domain;

import dagger.internal.Factory;

public final class DwhTrackingEventFactory_Factory implements Factory<DwhTrackingEventFactory> {
  @Override
  public DwhTrackingEventFactory get() {
    return newInstance();
  }

  public static DwhTrackingEventFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DwhTrackingEventFactory newInstance() {
    return new DwhTrackingEventFactory();
  }

  /**
   * The JVM initializes this holder class only when create first reads INSTANCE, so exactly one
   * factory is built, lazily.
   */
  private static final class InstanceHolder {
    static final DwhTrackingEventFactory_Factory INSTANCE = new DwhTrackingEventFactory_Factory();
  }
}
