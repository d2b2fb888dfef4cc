/*
 * Dagger factory for FirebaseTrackingEventFactory, which takes no constructor arguments: get calls
 * newInstance and returns a fresh object each time, while create returns the single factory held
 * in InstanceHolder, built on first access.
 */
package de.bravivan.tracking.firebase.domain;

import dagger.internal.Factory;

public final class FirebaseTrackingEventFactory_Factory implements Factory<FirebaseTrackingEventFactory> {
  @Override
  public FirebaseTrackingEventFactory get() {
    return newInstance();
  }

  public static FirebaseTrackingEventFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseTrackingEventFactory newInstance() {
    return new FirebaseTrackingEventFactory();
  }

  private static final class InstanceHolder {
    static final FirebaseTrackingEventFactory_Factory INSTANCE = new FirebaseTrackingEventFactory_Factory();
  }
}
