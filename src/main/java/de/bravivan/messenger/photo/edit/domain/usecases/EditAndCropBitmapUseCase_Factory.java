/*
 * Dagger factory for EditAndCropBitmapUseCase, which needs five collaborators: bitmap, canvas,
 * color-filter and paint factories plus the mask-position use case. The factory stores one
 * provider per collaborator. get() asks each of them once per call and hands the results to
 * newInstance, which invokes the use case constructor. create builds a new factory every time, so
 * any sharing of the resulting use case is left to the providers and the caller.
 */
package de.bravivan.messenger.photo.edit.domain.usecases;

import dagger.internal.Factory;

import graphics.CanvasFactory;
import graphics.ColorFilterFactory;
import graphics.PaintFactory;

import dagger.internal.Provider;

import imaging.BitmapFactory;

public final class EditAndCropBitmapUseCase_Factory implements Factory<EditAndCropBitmapUseCase> {
  private final Provider<BitmapFactory> bitmapFactoryProvider;

  private final Provider<CanvasFactory> canvasFactoryProvider;

  private final Provider<ColorFilterFactory> colorFilterFactoryProvider;

  private final Provider<ComputePositionOfMaskOnImageUseCase> computePositionOfMaskOnImageUseCaseProvider;

  private final Provider<PaintFactory> paintFactoryProvider;

  public EditAndCropBitmapUseCase_Factory(Provider<BitmapFactory> bitmapFactoryProvider,
      Provider<CanvasFactory> canvasFactoryProvider,
      Provider<ColorFilterFactory> colorFilterFactoryProvider,
      Provider<ComputePositionOfMaskOnImageUseCase> computePositionOfMaskOnImageUseCaseProvider,
      Provider<PaintFactory> paintFactoryProvider) {
    this.bitmapFactoryProvider = bitmapFactoryProvider;
    this.canvasFactoryProvider = canvasFactoryProvider;
    this.colorFilterFactoryProvider = colorFilterFactoryProvider;
    this.computePositionOfMaskOnImageUseCaseProvider = computePositionOfMaskOnImageUseCaseProvider;
    this.paintFactoryProvider = paintFactoryProvider;
  }

  @Override
  public EditAndCropBitmapUseCase get() {
    // Providers are queried left to right in constructor parameter order, with the mask-position
    // argument between color filter and paint, so reordering the constructor needs the same change
    // here and in newInstance.
    return newInstance(bitmapFactoryProvider.get(), canvasFactoryProvider.get(), colorFilterFactoryProvider.get(), computePositionOfMaskOnImageUseCaseProvider.get(), paintFactoryProvider.get());
  }

  public static EditAndCropBitmapUseCase_Factory create(
      Provider<BitmapFactory> bitmapFactoryProvider,
      Provider<CanvasFactory> canvasFactoryProvider,
      Provider<ColorFilterFactory> colorFilterFactoryProvider,
      Provider<ComputePositionOfMaskOnImageUseCase> computePositionOfMaskOnImageUseCaseProvider,
      Provider<PaintFactory> paintFactoryProvider) {
    return new EditAndCropBitmapUseCase_Factory(bitmapFactoryProvider, canvasFactoryProvider, colorFilterFactoryProvider, computePositionOfMaskOnImageUseCaseProvider, paintFactoryProvider);
  }

  /**
   * Public so that code outside Dagger can build the use case from ready instances without any
   * providers.
   */
  public static EditAndCropBitmapUseCase newInstance(BitmapFactory bitmapFactory,
      CanvasFactory canvasFactory, ColorFilterFactory colorFilterFactory,
      ComputePositionOfMaskOnImageUseCase computePositionOfMaskOnImageUseCase,
      PaintFactory paintFactory) {
    return new EditAndCropBitmapUseCase(bitmapFactory, canvasFactory, colorFilterFactory, computePositionOfMaskOnImageUseCase, paintFactory);
  }
}
