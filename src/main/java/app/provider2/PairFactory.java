package app.provider2;

import E9.e_2;
import E9.i_2;

import app.image.ImageBitmapFactory;

import photoupload.compose.ExifInterfaceFactory;

/**
 * Despite its name, this factory builds OrientationFixer from a bitmap factory and an EXIF
 * interface factory.
 */
public final class PairFactory implements e_2<OrientationFixer> {
  private final i_2<ImageBitmapFactory> imageBitmapFactoryProvider;

  private final i_2<ExifInterfaceFactory> exifInterfaceFactoryProvider;

  public PairFactory(i_2<ImageBitmapFactory> imageBitmapFactoryProvider,
      i_2<ExifInterfaceFactory> exifInterfaceFactoryProvider) {
    this.imageBitmapFactoryProvider = imageBitmapFactoryProvider;
    this.exifInterfaceFactoryProvider = exifInterfaceFactoryProvider;
  }

  public static PairFactory create(i_2<ImageBitmapFactory> imageBitmapFactoryProvider,
      i_2<ExifInterfaceFactory> exifInterfaceFactoryProvider) {
    return new PairFactory(imageBitmapFactoryProvider, exifInterfaceFactoryProvider);
  }

  public static OrientationFixer newInstance(ImageBitmapFactory imageBitmapFactory,
      ExifInterfaceFactory exifInterfaceFactory) {
    // The argument order must match the OrientationFixer constructor, with the bitmap factory
    // before the EXIF factory.
    return new OrientationFixer(imageBitmapFactory, exifInterfaceFactory);
  }

  @Override
  public OrientationFixer get() {
    // Both providers are queried on every call, so nothing is cached in this factory.
    return newInstance(imageBitmapFactoryProvider.get(), exifInterfaceFactoryProvider.get());
  }
}
