/*
 * Supplies LifestyleHighlightTrackingIdFactory objects through Dagger's Factory interface, sharing
 * a single factory object created lazily.
 */
package de.bravivan.elementvalues.domain;

import dagger.internal.Factory;

public final class LifestyleHighlightTrackingIdFactory_Factory implements Factory<LifestyleHighlightTrackingIdFactory> {
  @Override
  public LifestyleHighlightTrackingIdFactory get() {
    // Each call builds a new instance; nothing is cached.
    return newInstance();
  }

  public static LifestyleHighlightTrackingIdFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LifestyleHighlightTrackingIdFactory newInstance() {
    return new LifestyleHighlightTrackingIdFactory();
  }

  /**
   * The JVM initializes this holder only once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final LifestyleHighlightTrackingIdFactory_Factory INSTANCE = new LifestyleHighlightTrackingIdFactory_Factory();
  }
}
