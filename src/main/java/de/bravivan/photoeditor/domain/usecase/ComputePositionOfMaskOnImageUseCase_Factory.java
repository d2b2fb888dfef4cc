/*
 * Builds ComputePositionOfMaskOnImageUseCase objects for Dagger, each with a RectFactory taken
 * from the stored provider when get runs. The create methods wrap a provider in a new factory, and
 * newInstance is the direct constructor path that get also uses.
 */
package de.bravivan.photoeditor.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import graphics.RectFactory;

public final class ComputePositionOfMaskOnImageUseCase_Factory implements Factory<ComputePositionOfMaskOnImageUseCase> {
  private final Provider<RectFactory> rectFactoryProvider;

  public ComputePositionOfMaskOnImageUseCase_Factory(Provider<RectFactory> rectFactoryProvider) {
    this.rectFactoryProvider = rectFactoryProvider;
  }

  @Override
  public ComputePositionOfMaskOnImageUseCase get() {
    // The provider is asked again on every get, so whether several use cases share one RectFactory
    // depends on how that provider is scoped.
    return newInstance(rectFactoryProvider.get());
  }

  public static ComputePositionOfMaskOnImageUseCase_Factory create(
      Provider<RectFactory> rectFactoryProvider) {
    return new ComputePositionOfMaskOnImageUseCase_Factory(rectFactoryProvider);
  }

  public static ComputePositionOfMaskOnImageUseCase newInstance(RectFactory rectFactory) {
    return new ComputePositionOfMaskOnImageUseCase(rectFactory);
  }

  /**
   * This overload takes a javax.inject provider. Providers.asDaggerProvider adapts it to the
   * Dagger provider type before the factory stores it.
   */
  public static ComputePositionOfMaskOnImageUseCase_Factory create(
      javax.inject.Provider<RectFactory> rectFactoryProvider) {
    return new ComputePositionOfMaskOnImageUseCase_Factory(Providers.asDaggerProvider(rectFactoryProvider));
  }
}
