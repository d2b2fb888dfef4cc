/*
 * Builds OrientationFixer objects from an ImageBitmapFactory and an ExifInterfaceFactory held
 * behind providers. create and the constructor only store the providers, and nothing is fetched
 * until get, which asks each provider in turn and hands both values to newInstance. Since no
 * result is kept, each get yields a new OrientationFixer, and newInstance can be called directly
 * when both dependencies are already at hand.
 */
package app.provider2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import imaging.ImageBitmapFactory;

import photoupload.compose.ExifInterfaceFactory;

public final class PairFactory implements Factory<OrientationFixer> {
  private final Provider<ImageBitmapFactory> imageBitmapFactoryProvider;

  private final Provider<ExifInterfaceFactory> exifInterfaceFactoryProvider;

  public PairFactory(Provider<ImageBitmapFactory> imageBitmapFactoryProvider,
      Provider<ExifInterfaceFactory> exifInterfaceFactoryProvider) {
    this.imageBitmapFactoryProvider = imageBitmapFactoryProvider;
    this.exifInterfaceFactoryProvider = exifInterfaceFactoryProvider;
  }

  public static PairFactory create(Provider<ImageBitmapFactory> imageBitmapFactoryProvider,
      Provider<ExifInterfaceFactory> exifInterfaceFactoryProvider) {
    return new PairFactory(imageBitmapFactoryProvider, exifInterfaceFactoryProvider);
  }

  public static OrientationFixer newInstance(ImageBitmapFactory imageBitmapFactory,
      ExifInterfaceFactory exifInterfaceFactory) {
    return new OrientationFixer(imageBitmapFactory, exifInterfaceFactory);
  }

  @Override
  public OrientationFixer get() {
    return newInstance(imageBitmapFactoryProvider.get(), exifInterfaceFactoryProvider.get());
  }
}
