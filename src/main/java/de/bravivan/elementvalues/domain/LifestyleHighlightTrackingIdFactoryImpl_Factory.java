/*
 * Supplies LifestyleHighlightTrackingIdFactoryImpl objects with no dependencies. create() returns
 * one shared factory kept in InstanceHolder, and every get() or newInstance() call constructs a
 * new object.
 */
package de.bravivan.elementvalues.domain;

import dagger.internal.Factory;

public final class LifestyleHighlightTrackingIdFactoryImpl_Factory implements Factory<LifestyleHighlightTrackingIdFactoryImpl> {
  @Override
  public LifestyleHighlightTrackingIdFactoryImpl get() {
    return newInstance();
  }

  public static LifestyleHighlightTrackingIdFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LifestyleHighlightTrackingIdFactoryImpl newInstance() {
    return new LifestyleHighlightTrackingIdFactoryImpl();
  }

  /**
   * Loaded by the JVM only when create() first reads INSTANCE, so the shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final LifestyleHighlightTrackingIdFactoryImpl_Factory INSTANCE = new LifestyleHighlightTrackingIdFactoryImpl_Factory();
  }
}
