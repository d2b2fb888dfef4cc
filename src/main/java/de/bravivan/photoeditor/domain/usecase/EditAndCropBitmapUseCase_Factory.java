/*
 * Builds EditAndCropBitmapUseCase objects for Dagger from five collaborators: factories for
 * bitmaps, canvases, color filters and paints, plus the mask-positioning use case. The factory
 * holds one provider per collaborator. On each get it fetches all five and hands them to
 * newInstance in the constructor's parameter order. The two create overloads differ only in
 * whether the providers arrive as Dagger or javax.inject types.
 */
package de.bravivan.photoeditor.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import graphics.CanvasFactory;
import graphics.ColorFilterFactory;
import graphics.PaintFactory;

import bitmap.ImageBitmapFactory;

public final class EditAndCropBitmapUseCase_Factory implements Factory<EditAndCropBitmapUseCase> {
  private final Provider<ImageBitmapFactory> bitmapFactoryProvider;

  private final Provider<CanvasFactory> canvasFactoryProvider;

  private final Provider<ColorFilterFactory> colorFilterFactoryProvider;

  /**
   * Supplies the mask-positioning use case. A Dagger Factory is itself a Provider, so a
   * ComputePositionOfMaskOnImageUseCase_Factory object fits this field's type.
   */
  private final Provider<ComputePositionOfMaskOnImageUseCase> computePositionOfMaskOnImageUseCaseProvider;

  private final Provider<PaintFactory> paintFactoryProvider;

  public EditAndCropBitmapUseCase_Factory(Provider<ImageBitmapFactory> bitmapFactoryProvider,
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
    // All five providers are called in field order on every get. A provider that builds new
    // objects therefore yields a fresh collaborator for each use case built.
    return newInstance(bitmapFactoryProvider.get(), canvasFactoryProvider.get(), colorFilterFactoryProvider.get(), computePositionOfMaskOnImageUseCaseProvider.get(), paintFactoryProvider.get());
  }

  public static EditAndCropBitmapUseCase_Factory create(
      Provider<ImageBitmapFactory> bitmapFactoryProvider,
      Provider<CanvasFactory> canvasFactoryProvider,
      Provider<ColorFilterFactory> colorFilterFactoryProvider,
      Provider<ComputePositionOfMaskOnImageUseCase> computePositionOfMaskOnImageUseCaseProvider,
      Provider<PaintFactory> paintFactoryProvider) {
    return new EditAndCropBitmapUseCase_Factory(bitmapFactoryProvider, canvasFactoryProvider, colorFilterFactoryProvider, computePositionOfMaskOnImageUseCaseProvider, paintFactoryProvider);
  }

  /**
   * The order matches the EditAndCropBitmapUseCase constructor: bitmap, canvas, color filter, mask
   * position, paint. Each parameter has a distinct type, so a mixed-up order fails to compile.
   */
  public static EditAndCropBitmapUseCase newInstance(ImageBitmapFactory bitmapFactory,
      CanvasFactory canvasFactory, ColorFilterFactory colorFilterFactory,
      ComputePositionOfMaskOnImageUseCase computePositionOfMaskOnImageUseCase,
      PaintFactory paintFactory) {
    return new EditAndCropBitmapUseCase(bitmapFactory, canvasFactory, colorFilterFactory, computePositionOfMaskOnImageUseCase, paintFactory);
  }

  /**
   * Each javax.inject provider is wrapped with Providers.asDaggerProvider, so the single
   * constructor can store all five as Dagger providers.
   */
  public static EditAndCropBitmapUseCase_Factory create(javax.inject.Provider<ImageBitmapFactory> bitmapFactoryProvider,
      javax.inject.Provider<CanvasFactory> canvasFactoryProvider,
      javax.inject.Provider<ColorFilterFactory> colorFilterFactoryProvider,
      javax.inject.Provider<ComputePositionOfMaskOnImageUseCase> computePositionOfMaskOnImageUseCaseProvider,
      javax.inject.Provider<PaintFactory> paintFactoryProvider) {
    return new EditAndCropBitmapUseCase_Factory(Providers.asDaggerProvider(bitmapFactoryProvider), Providers.asDaggerProvider(canvasFactoryProvider), Providers.asDaggerProvider(colorFilterFactoryProvider), Providers.asDaggerProvider(computePositionOfMaskOnImageUseCaseProvider), Providers.asDaggerProvider(paintFactoryProvider));
  }
}
