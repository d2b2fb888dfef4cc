/*
 * Supplies LoadBitmapFromFileUsecase instances to Dagger, each built around a BitmapDecoder taken
 * from the stored provider at the moment get() runs.
 */
package de.bravivan.photoupload.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.provider2.BitmapDecoder;

public final class LoadBitmapFromFileUsecase_Factory implements Factory<LoadBitmapFromFileUsecase> {
  private final Provider<BitmapDecoder> bitmapDecoderProvider;

  public LoadBitmapFromFileUsecase_Factory(Provider<BitmapDecoder> bitmapDecoderProvider) {
    this.bitmapDecoderProvider = bitmapDecoderProvider;
  }

  @Override
  public LoadBitmapFromFileUsecase get() {
    return newInstance(bitmapDecoderProvider.get());
  }

  public static LoadBitmapFromFileUsecase_Factory create(
      javax.inject.Provider<BitmapDecoder> bitmapDecoderProvider) {
    // Adapts a javax.inject provider to Dagger's Provider interface before storing it.
    return new LoadBitmapFromFileUsecase_Factory(Providers.asDaggerProvider(bitmapDecoderProvider));
  }

  public static LoadBitmapFromFileUsecase_Factory create(
      Provider<BitmapDecoder> bitmapDecoderProvider) {
    return new LoadBitmapFromFileUsecase_Factory(bitmapDecoderProvider);
  }

  /**
   * Static and needs no provider, so code outside the graph, such as a test, can build the use
   * case directly from a decoder.
   */
  public static LoadBitmapFromFileUsecase newInstance(BitmapDecoder bitmapDecoder) {
    return new LoadBitmapFromFileUsecase(bitmapDecoder);
  }
}
