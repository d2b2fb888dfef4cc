/*
 * Builds ComputeScaleLevelsUseCase objects for Dagger. The use case has no inputs, so create
 * always returns the same factory object, while get makes a new use case each time.
 */
package de.bravivan.photoeditor.domain.usecase;

import dagger.internal.Factory;

public final class ComputeScaleLevelsUseCase_Factory implements Factory<ComputeScaleLevelsUseCase> {
  @Override
  public ComputeScaleLevelsUseCase get() {
    return newInstance();
  }

  public static ComputeScaleLevelsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComputeScaleLevelsUseCase newInstance() {
    return new ComputeScaleLevelsUseCase();
  }

  /**
   * This holder keeps the single factory object. It is built on the first create call, under the
   * JVM's class initialization rules.
   */
  private static final class InstanceHolder {
    static final ComputeScaleLevelsUseCase_Factory INSTANCE = new ComputeScaleLevelsUseCase_Factory();
  }
}
