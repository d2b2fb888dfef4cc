/*
 * Supplies LikeResourceAndLikeMerger objects for dependency injection. create() hands out one
 * shared factory object, and each get() or newInstance() call constructs a separate merger with no
 * arguments.
 */
package de.bravivan.communication.likes.domain.mapper;

import dagger.internal.Factory;

public final class LikeResourceAndLikeMerger_Factory implements Factory<LikeResourceAndLikeMerger> {
  @Override
  public LikeResourceAndLikeMerger get() {
    return newInstance();
  }

  public static LikeResourceAndLikeMerger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LikeResourceAndLikeMerger newInstance() {
    return new LikeResourceAndLikeMerger();
  }

  /**
   * Class initialization runs on first use of create(), so the JVM builds the single factory once,
   * even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final LikeResourceAndLikeMerger_Factory INSTANCE = new LikeResourceAndLikeMerger_Factory();
  }
}
