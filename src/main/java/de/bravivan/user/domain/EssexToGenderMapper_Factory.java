/*
 * Supplies EssexToGenderMapper instances for Dagger; the mapper takes no dependencies, so get()
 * and newInstance build a new one per call while create() returns one shared factory.
 */
package de.bravivan.user.domain;

import dagger.internal.Factory;

public final class EssexToGenderMapper_Factory implements Factory<EssexToGenderMapper> {
  @Override
  public EssexToGenderMapper get() {
    return newInstance();
  }

  public static EssexToGenderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EssexToGenderMapper newInstance() {
    return new EssexToGenderMapper();
  }

  /**
   * The JVM initializes this holder on the first create() call, so the shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final EssexToGenderMapper_Factory INSTANCE = new EssexToGenderMapper_Factory();
  }
}
