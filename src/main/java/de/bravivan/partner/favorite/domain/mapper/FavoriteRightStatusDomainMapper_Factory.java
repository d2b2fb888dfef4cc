/*
 * Dagger factory for a mapper with no constructor arguments. create() always returns one shared
 * factory, while each get() returns a new mapper.
 */
package de.bravivan.partner.favorite.domain.mapper;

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
   * The nested holder class defers creating the single factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final FavoriteRightStatusDomainMapper_Factory INSTANCE = new FavoriteRightStatusDomainMapper_Factory();
  }
}
