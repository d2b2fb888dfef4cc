/*
 * Supplies FavoriteRightStatusDomainMapper instances for dependency injection; the mapper takes no
 * arguments, so get() builds a new one through newInstance() on each call.
 */
package de.bravivan.communication.rights.domain.mapper;

import dagger.internal.Factory;

public final class FavoriteRightStatusDomainMapper_Factory implements Factory<FavoriteRightStatusDomainMapper> {
  @Override
  public FavoriteRightStatusDomainMapper get() {
    return newInstance();
  }

  public static FavoriteRightStatusDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoriteRightStatusDomainMapper newInstance() {
    return new FavoriteRightStatusDomainMapper();
  }

  /**
   * The holder defers creating the one shared factory until create() first touches it, and JVM
   * class initialization runs that setup only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final FavoriteRightStatusDomainMapper_Factory INSTANCE = new FavoriteRightStatusDomainMapper_Factory();
  }
}
