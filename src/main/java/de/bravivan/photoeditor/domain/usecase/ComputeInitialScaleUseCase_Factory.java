/*
 * Builds ComputeInitialScaleUseCase objects for Dagger. The use case needs no inputs, so one
 * factory object is shared, and each get call makes a new use case.
 */
package de.bravivan.photoeditor.domain.usecase;

import dagger.internal.Factory;

public final class ComputeInitialScaleUseCase_Factory implements Factory<ComputeInitialScaleUseCase> {
  @Override
  public ComputeInitialScaleUseCase get() {
    return newInstance();
  }

  public static ComputeInitialScaleUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComputeInitialScaleUseCase newInstance() {
    return new ComputeInitialScaleUseCase();
  }

  /**
   * The holder class is initialized on the first create call, so the shared factory is built
   * lazily and only once, under the JVM's class initialization rules.
   */
  private static final class InstanceHolder {
    static final ComputeInitialScaleUseCase_Factory INSTANCE = new ComputeInitialScaleUseCase_Factory();
  }
}
