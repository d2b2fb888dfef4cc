/*
 * Supplies NotAllowedReasonCodeDomainMapperImpl instances through a factory with no dependencies,
 * which is itself shared as one object.
 */
package de.bravivan.communication.rights.domain.mapper;

import dagger.internal.Factory;

public final class NotAllowedReasonCodeDomainMapperImpl_Factory implements Factory<NotAllowedReasonCodeDomainMapperImpl> {
  @Override
  public NotAllowedReasonCodeDomainMapperImpl get() {
    // Returns a fresh mapper each time; only the factory is shared.
    return newInstance();
  }

  public static NotAllowedReasonCodeDomainMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotAllowedReasonCodeDomainMapperImpl newInstance() {
    return new NotAllowedReasonCodeDomainMapperImpl();
  }

  /**
   * INSTANCE is created only when create first touches this holder, and JVM class initialization
   * makes that lazy creation thread-safe.
   */
  private static final class InstanceHolder {
    static final NotAllowedReasonCodeDomainMapperImpl_Factory INSTANCE = new NotAllowedReasonCodeDomainMapperImpl_Factory();
  }
}
