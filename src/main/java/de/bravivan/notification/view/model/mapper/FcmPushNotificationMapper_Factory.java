/*
 * Dagger factory that creates a new FcmPushNotificationMapper on every get() call with no
 * dependencies; create() always returns one shared factory instance.
 */
package de.bravivan.notification.view.model.mapper;

import dagger.internal.Factory;

public final class FcmPushNotificationMapper_Factory implements Factory<FcmPushNotificationMapper> {
  @Override
  public FcmPushNotificationMapper get() {
    return newInstance();
  }

  public static FcmPushNotificationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FcmPushNotificationMapper newInstance() {
    return new FcmPushNotificationMapper();
  }

  /**
   * Lazy holder: the JVM runs this class's static initializer only on first access to INSTANCE, so
   * the shared factory is created once without explicit synchronization.
   */
  private static final class InstanceHolder {
    static final FcmPushNotificationMapper_Factory INSTANCE = new FcmPushNotificationMapper_Factory();
  }
}
