/*
 * Supplies EssexToSearchGenderMapper objects to Dagger. Each get call constructs a new mapper,
 * which has no dependencies, while create returns one shared factory object.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.mapper;

import dagger.internal.Factory;

public final class EssexToSearchGenderMapper_Factory implements Factory<EssexToSearchGenderMapper> {
  @Override
  public EssexToSearchGenderMapper get() {
    return newInstance();
  }

  public static EssexToSearchGenderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EssexToSearchGenderMapper newInstance() {
    return new EssexToSearchGenderMapper();
  }

  /**
   * This holder class builds the shared factory only when create first reads it, and class
   * initialization runs that setup once.
   */
  private static final class InstanceHolder {
    static final EssexToSearchGenderMapper_Factory INSTANCE = new EssexToSearchGenderMapper_Factory();
  }
}
