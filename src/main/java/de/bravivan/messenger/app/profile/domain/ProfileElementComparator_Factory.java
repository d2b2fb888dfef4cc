/*
 * Dagger factory for ProfileElementComparator, which needs no dependencies; create returns one
 * shared factory, while get and newInstance each build a new comparator.
 */
package de.bravivan.messenger.app.profile.domain;

import de.bravivan.dorsano.edit.core.domain.ProfileElementComparator;

import dagger.internal.Factory;

public final class ProfileElementComparator_Factory implements Factory<ProfileElementComparator> {
  @Override
  public ProfileElementComparator get() {
    return newInstance();
  }

  public static ProfileElementComparator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileElementComparator newInstance() {
    return new ProfileElementComparator();
  }

  /**
   * INSTANCE is created when create first touches this holder class, and JVM class initialization
   * runs that only once.
   */
  private static final class InstanceHolder {
    private static final ProfileElementComparator_Factory INSTANCE = new ProfileElementComparator_Factory();
  }
}
