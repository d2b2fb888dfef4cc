/*
 * Supplies LikeResourceToListOfLikesMapper objects for dependency injection. The factory itself is
 * a lazily created singleton returned by create(), while every get() call produces a new mapper,
 * because get() simply delegates to newInstance().
 */
package de.bravivan.communication.likes.domain.mapper;

import dagger.internal.Factory;

public final class LikeResourceToListOfLikesMapper_Factory implements Factory<LikeResourceToListOfLikesMapper> {
  @Override
  public LikeResourceToListOfLikesMapper get() {
    return newInstance();
  }

  public static LikeResourceToListOfLikesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LikeResourceToListOfLikesMapper newInstance() {
    return new LikeResourceToListOfLikesMapper();
  }

  /**
   * The JVM loads this holder only when create() first reads it, which makes the singleton lazy
   * and thread-safe.
   */
  private static final class InstanceHolder {
    private static final LikeResourceToListOfLikesMapper_Factory INSTANCE = new LikeResourceToListOfLikesMapper_Factory();
  }
}
