/*
 * Dagger factory for the dependency-free ComputeScaleLevelsUseCase, in which get() and
 * newInstance() each return a new use case while create() always returns one shared factory.
 */
package de.bravivan.messenger.photo.edit.domain.usecases;

import de.bravivan.photoeditor.domain.usecase.ComputeScaleLevelsUseCase;

import dagger.internal.Factory;

public final class ComputeScaleLevelsUseCase_Factory implements Factory<ComputeScaleLevelsUseCase> {
  @Override
  public ComputeScaleLevelsUseCase get() {
    return newInstance();
  }

  /**
   * The shared factory lives in InstanceHolder and is created lazily on first access to that
   * class.
   */
  public static ComputeScaleLevelsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComputeScaleLevelsUseCase newInstance() {
    return new ComputeScaleLevelsUseCase();
  }

  private static final class InstanceHolder {
    private static final ComputeScaleLevelsUseCase_Factory INSTANCE = new ComputeScaleLevelsUseCase_Factory();
  }
}
