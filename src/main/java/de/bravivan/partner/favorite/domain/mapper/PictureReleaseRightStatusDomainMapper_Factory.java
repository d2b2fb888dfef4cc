package de.bravivan.partner.favorite.domain.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for a mapper with no constructor arguments. create() always hands out one shared
 * factory, kept in a lazily loaded holder class, while every get() builds a new mapper.
 */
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
    private static final PictureReleaseRightStatusDomainMapper_Factory INSTANCE = new PictureReleaseRightStatusDomainMapper_Factory();
  }
}
