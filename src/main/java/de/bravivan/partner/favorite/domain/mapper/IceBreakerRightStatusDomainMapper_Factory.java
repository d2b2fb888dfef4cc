package de.bravivan.partner.favorite.domain.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for a mapper that takes no dependencies. create() always returns the same shared
 * instance, and each get() returns a new mapper.
 */
public final class IceBreakerRightStatusDomainMapper_Factory implements Factory<IceBreakerRightStatusDomainMapper> {
  @Override
  public IceBreakerRightStatusDomainMapper get() {
    return newInstance();
  }

  public static IceBreakerRightStatusDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IceBreakerRightStatusDomainMapper newInstance() {
    return new IceBreakerRightStatusDomainMapper();
  }

  private static final class InstanceHolder {
    private static final IceBreakerRightStatusDomainMapper_Factory INSTANCE = new IceBreakerRightStatusDomainMapper_Factory();
  }
}
