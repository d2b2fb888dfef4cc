/*
 * Supplies PushNotificationModelToRequestMapper objects, which need no dependencies. create()
 * always returns one shared factory held in a nested holder class. get() still constructs a new
 * mapper on every call.
 */
package de.bravivan.rtm.notifications.tracking.data.remote.model;

import dagger.internal.Factory;

public final class PushNotificationModelToRequestMapper_Factory implements Factory<PushNotificationModelToRequestMapper> {
  @Override
  public PushNotificationModelToRequestMapper get() {
    return newInstance();
  }

  public static PushNotificationModelToRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushNotificationModelToRequestMapper newInstance() {
    return new PushNotificationModelToRequestMapper();
  }

  /**
   * The JVM initializes this holder on its first use in create(), so the single factory is built
   * lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final PushNotificationModelToRequestMapper_Factory INSTANCE = new PushNotificationModelToRequestMapper_Factory();
  }
}
