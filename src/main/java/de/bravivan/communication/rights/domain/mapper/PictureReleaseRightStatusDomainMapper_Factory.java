/*
 * Supplies PictureReleaseRightStatusDomainMapper instances for dependency injection; the mapper
 * needs no dependencies, so the single factory from create() serves all callers and get() returns
 * a new mapper each time.
 */
package de.bravivan.communication.rights.domain.mapper;

import dagger.internal.Factory;

public final class PictureReleaseRightStatusDomainMapper_Factory implements Factory<PictureReleaseRightStatusDomainMapper> {
  @Override
  public PictureReleaseRightStatusDomainMapper get() {
    return newInstance();
  }

  public static PictureReleaseRightStatusDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PictureReleaseRightStatusDomainMapper newInstance() {
    return new PictureReleaseRightStatusDomainMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first accessed, which happens on the first create() call.
     */
    private static final PictureReleaseRightStatusDomainMapper_Factory INSTANCE = new PictureReleaseRightStatusDomainMapper_Factory();
  }
}
