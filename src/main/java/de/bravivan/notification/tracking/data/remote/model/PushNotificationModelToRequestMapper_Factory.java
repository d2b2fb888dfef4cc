/*
 * Supplies PushNotificationModelToRequestMapper objects, which need no dependencies. Because the
 * factory has no state, one shared factory serves every caller, while get() still builds a new
 * mapper each time.
 */
package de.bravivan.notification.tracking.data.remote.model;

import dagger.internal.Factory;

public final class PushNotificationModelToRequestMapper_Factory implements Factory<PushNotificationModelToRequestMapper> {
  @Override
  public PushNotificationModelToRequestMapper get() {
    return newInstance();
  }

  public static PushNotificationModelToRequestMapper_Factory create() {
    // Returns the shared factory instead of allocating one per call.
    return InstanceHolder.INSTANCE;
  }

  public static PushNotificationModelToRequestMapper newInstance() {
    return new PushNotificationModelToRequestMapper();
  }

  /**
   * The holder class is loaded only on first use, so INSTANCE is created lazily and thread-safely
   * under class initialization rules.
   */
  private static final class InstanceHolder {
    static final PushNotificationModelToRequestMapper_Factory INSTANCE = new PushNotificationModelToRequestMapper_Factory();
  }
}
