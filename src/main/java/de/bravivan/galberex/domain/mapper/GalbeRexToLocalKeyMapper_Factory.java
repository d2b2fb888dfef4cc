/*
 * Dagger factory that builds a new GalbeRexToLocalKeyMapper on every get() call with no
 * dependencies, while create() always returns one shared factory object.
 */
package de.bravivan.galberex.domain.mapper;

import dagger.internal.Factory;

public final class GalbeRexToLocalKeyMapper_Factory implements Factory<GalbeRexToLocalKeyMapper> {
  @Override
  public GalbeRexToLocalKeyMapper get() {
    return newInstance();
  }

  public static GalbeRexToLocalKeyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalbeRexToLocalKeyMapper newInstance() {
    return new GalbeRexToLocalKeyMapper();
  }

  /**
   * The JVM initializes this holder class only when INSTANCE is first read, so the shared factory
   * is created lazily and exactly once, without explicit locking.
   */
  private static final class InstanceHolder {
    static final GalbeRexToLocalKeyMapper_Factory INSTANCE = new GalbeRexToLocalKeyMapper_Factory();
  }
}
