/*
 * Supplies IsSelfDeletionAvailableUseCaseImpl objects to Dagger. Each get call constructs a new
 * instance, which takes no dependencies, while create always returns the same factory object.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.usecase;

import dagger.internal.Factory;

public final class IsSelfDeletionAvailableUseCaseImpl_Factory implements Factory<IsSelfDeletionAvailableUseCaseImpl> {
  @Override
  public IsSelfDeletionAvailableUseCaseImpl get() {
    return newInstance();
  }

  public static IsSelfDeletionAvailableUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsSelfDeletionAvailableUseCaseImpl newInstance() {
    return new IsSelfDeletionAvailableUseCaseImpl();
  }

  /**
   * The nested holder delays building the shared factory until create first touches it, and class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    static final IsSelfDeletionAvailableUseCaseImpl_Factory INSTANCE = new IsSelfDeletionAvailableUseCaseImpl_Factory();
  }
}
