/*
 * Supplies LikeFactory objects for dependency injection. create() hands out one shared factory,
 * and each get() builds a new LikeFactory that needs no dependencies.
 */
package de.bravivan.communication.likes.domain.factory;

import dagger.internal.Factory;

public final class LikeFactory_Factory implements Factory<LikeFactory> {
  @Override
  public LikeFactory get() {
    // Makes a new object on every call. Nothing is cached, so two get() calls return two distinct
    // LikeFactory objects.
    return newInstance();
  }

  public static LikeFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LikeFactory newInstance() {
    return new LikeFactory();
  }

  /**
   * The JVM initializes this holder class on first access from create(), so the shared factory is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final LikeFactory_Factory INSTANCE = new LikeFactory_Factory();
  }
}
