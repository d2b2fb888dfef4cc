package de.bravivan.messenger.photo.edit.domain.usecases;

import h6.e_2;

import graphics.RectFactory;

import nr.a_2;

/**
 * Factory holding a provider rather than a RectFactory, so each get() asks the provider again for
 * the dependency.
 */
public final class ComputePositionOfMaskOnImageUseCase_Factory implements e_2<ComputePositionOfMaskOnImageUseCase> {
  private final a_2<RectFactory> rectFactoryProvider;

  public ComputePositionOfMaskOnImageUseCase_Factory(a_2<RectFactory> rectFactoryProvider) {
    this.rectFactoryProvider = rectFactoryProvider;
  }

  @Override
  public ComputePositionOfMaskOnImageUseCase get() {
    // Resolves the provider only now, not when the factory itself is built.
    return newInstance(rectFactoryProvider.get());
  }

  public static ComputePositionOfMaskOnImageUseCase_Factory create(
      a_2<RectFactory> rectFactoryProvider) {
    return new ComputePositionOfMaskOnImageUseCase_Factory(rectFactoryProvider);
  }

  public static ComputePositionOfMaskOnImageUseCase newInstance(RectFactory rectFactory) {
    return new ComputePositionOfMaskOnImageUseCase(rectFactory);
  }
}
