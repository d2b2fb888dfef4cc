/*
 * create() returns one shared factory, and every get() or newInstance() call builds a new
 * OptOutTrackingConfigConverter through its no-argument constructor.
 */
package de.bravivan.legaldocument.domain;

import dagger.internal.Factory;

public final class OptOutTrackingConfigConverter_Factory implements Factory<OptOutTrackingConfigConverter> {
  @Override
  public OptOutTrackingConfigConverter get() {
    return newInstance();
  }

  public static OptOutTrackingConfigConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OptOutTrackingConfigConverter newInstance() {
    return new OptOutTrackingConfigConverter();
  }

  /**
   * The shared factory is created when create() first touches INSTANCE.
   */
  private static final class InstanceHolder {
    static final OptOutTrackingConfigConverter_Factory INSTANCE = new OptOutTrackingConfigConverter_Factory();
  }
}
