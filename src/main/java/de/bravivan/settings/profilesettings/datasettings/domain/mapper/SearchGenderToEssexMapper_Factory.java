/*
 * Supplies SearchGenderToEssexMapper objects to Dagger. Each get call constructs a new mapper,
 * which has no dependencies, while create returns one shared factory object.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.mapper;

import dagger.internal.Factory;

public final class SearchGenderToEssexMapper_Factory implements Factory<SearchGenderToEssexMapper> {
  @Override
  public SearchGenderToEssexMapper get() {
    return newInstance();
  }

  public static SearchGenderToEssexMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchGenderToEssexMapper newInstance() {
    return new SearchGenderToEssexMapper();
  }

  /**
   * This holder class builds the shared factory only when create first reads it, and class
   * initialization runs that setup once.
   */
  private static final class InstanceHolder {
    static final SearchGenderToEssexMapper_Factory INSTANCE = new SearchGenderToEssexMapper_Factory();
  }
}
