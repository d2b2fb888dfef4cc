/*
 * Supplies IceBreakerRightStatusDomainMapper instances for dependency injection: create() hands
 * out one shared factory, while each get() call builds a fresh no-argument mapper.
 */
package de.bravivan.communication.rights.domain.mapper;

import dagger.internal.Factory;

public final class IceBreakerRightStatusDomainMapper_Factory implements Factory<IceBreakerRightStatusDomainMapper> {
  @Override
  public IceBreakerRightStatusDomainMapper get() {
    return newInstance();
  }

  public static IceBreakerRightStatusDomainMapper_Factory create() {
    // Every caller gets the same factory object, because a mapper with no inputs leaves the
    // factory no per-caller state to hold.
    return InstanceHolder.INSTANCE;
  }

  public static IceBreakerRightStatusDomainMapper newInstance() {
    return new IceBreakerRightStatusDomainMapper();
  }

  private static final class InstanceHolder {
    private static final IceBreakerRightStatusDomainMapper_Factory INSTANCE = new IceBreakerRightStatusDomainMapper_Factory();
  }
}
