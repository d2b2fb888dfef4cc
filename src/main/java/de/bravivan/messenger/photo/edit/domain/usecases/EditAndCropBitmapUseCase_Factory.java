package de.bravivan.messenger.photo.edit.domain.usecases;

import h6.e_2;

import graphics.CanvasFactory;
import graphics.ColorFilterFactory;
import graphics.PaintFactory;

import nr.a_2;

import imaging.BitmapFactory;

/**
 * Factory for the bitmap edit-and-crop use case; it keeps five providers and resolves every one on
 * each get().
 */
public final class EditAndCropBitmapUseCase_Factory implements e_2<EditAndCropBitmapUseCase> {
  private final a_2<BitmapFactory> bitmapFactoryProvider;

  private final a_2<CanvasFactory> canvasFactoryProvider;

  private final a_2<ColorFilterFactory> colorFilterFactoryProvider;

  private final a_2<ComputePositionOfMaskOnImageUseCase> computePositionOfMaskOnImageUseCaseProvider;

  private final a_2<PaintFactory> paintFactoryProvider;

  public EditAndCropBitmapUseCase_Factory(a_2<BitmapFactory> bitmapFactoryProvider,
      a_2<CanvasFactory> canvasFactoryProvider,
      a_2<ColorFilterFactory> colorFilterFactoryProvider,
      a_2<ComputePositionOfMaskOnImageUseCase> computePositionOfMaskOnImageUseCaseProvider,
      a_2<PaintFactory> paintFactoryProvider) {
    this.bitmapFactoryProvider = bitmapFactoryProvider;
    this.canvasFactoryProvider = canvasFactoryProvider;
    this.colorFilterFactoryProvider = colorFilterFactoryProvider;
    this.computePositionOfMaskOnImageUseCaseProvider = computePositionOfMaskOnImageUseCaseProvider;
    this.paintFactoryProvider = paintFactoryProvider;
  }

  @Override
  public EditAndCropBitmapUseCase get() {
    // Arguments are passed by position, so their order must match both newInstance and the use
    // case constructor.
    return newInstance(bitmapFactoryProvider.get(), canvasFactoryProvider.get(), colorFilterFactoryProvider.get(), computePositionOfMaskOnImageUseCaseProvider.get(), paintFactoryProvider.get());
  }

  public static EditAndCropBitmapUseCase_Factory create(
      a_2<BitmapFactory> bitmapFactoryProvider,
      a_2<CanvasFactory> canvasFactoryProvider,
      a_2<ColorFilterFactory> colorFilterFactoryProvider,
      a_2<ComputePositionOfMaskOnImageUseCase> computePositionOfMaskOnImageUseCaseProvider,
      a_2<PaintFactory> paintFactoryProvider) {
    return new EditAndCropBitmapUseCase_Factory(bitmapFactoryProvider, canvasFactoryProvider, colorFilterFactoryProvider, computePositionOfMaskOnImageUseCaseProvider, paintFactoryProvider);
  }

  /**
   * The order of parameters here is the order the use case constructor expects; keep the two
   * aligned when changing either.
   */
  public static EditAndCropBitmapUseCase newInstance(BitmapFactory bitmapFactory,
      CanvasFactory canvasFactory, ColorFilterFactory colorFilterFactory,
      ComputePositionOfMaskOnImageUseCase computePositionOfMaskOnImageUseCase,
      PaintFactory paintFactory) {
    return new EditAndCropBitmapUseCase(bitmapFactory, canvasFactory, colorFilterFactory, computePositionOfMaskOnImageUseCase, paintFactory);
  }
}
