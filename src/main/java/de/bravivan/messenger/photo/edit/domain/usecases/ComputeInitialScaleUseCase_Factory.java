/*
 * Dagger factory for ComputeInitialScaleUseCase, which takes no dependencies, so a single shared
 * factory serves every caller while get() builds a new use case each time.
 */
package de.bravivan.messenger.photo.edit.domain.usecases;

import de.bravivan.photoeditor.domain.usecase.ComputeInitialScaleUseCase;

import dagger.internal.Factory;

public final class ComputeInitialScaleUseCase_Factory implements Factory<ComputeInitialScaleUseCase> {
  @Override
  public ComputeInitialScaleUseCase get() {
    return newInstance();
  }

  /**
   * Returns the holder's single instance, which the JVM creates the first time InstanceHolder is
   * accessed.
   */
  public static ComputeInitialScaleUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComputeInitialScaleUseCase newInstance() {
    return new ComputeInitialScaleUseCase();
  }

  private static final class InstanceHolder {
    private static final ComputeInitialScaleUseCase_Factory INSTANCE = new ComputeInitialScaleUseCase_Factory();
  }
}
