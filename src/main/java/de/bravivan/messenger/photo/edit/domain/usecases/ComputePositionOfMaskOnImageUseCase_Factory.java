/*
 * Dagger factory for ComputePositionOfMaskOnImageUseCase that keeps a RectFactory provider and
 * builds a new use case around the provider's current value on each get().
 */
package de.bravivan.messenger.photo.edit.domain.usecases;

import dagger.internal.Factory;

import graphics.RectFactory;

import dagger.internal.Provider;

public final class ComputePositionOfMaskOnImageUseCase_Factory implements Factory<ComputePositionOfMaskOnImageUseCase> {
  private final Provider<RectFactory> rectFactoryProvider;

  public ComputePositionOfMaskOnImageUseCase_Factory(Provider<RectFactory> rectFactoryProvider) {
    this.rectFactoryProvider = rectFactoryProvider;
  }

  @Override
  public ComputePositionOfMaskOnImageUseCase get() {
    return newInstance(rectFactoryProvider.get());
  }

  /**
   * Unlike the dependency-free factories, this one is not shared, and each create call wraps the
   * given provider in a new factory.
   */
  public static ComputePositionOfMaskOnImageUseCase_Factory create(
      Provider<RectFactory> rectFactoryProvider) {
    return new ComputePositionOfMaskOnImageUseCase_Factory(rectFactoryProvider);
  }

  public static ComputePositionOfMaskOnImageUseCase newInstance(RectFactory rectFactory) {
    return new ComputePositionOfMaskOnImageUseCase(rectFactory);
  }
}
