/*
 * Builds DataBitmapLoader objects for Dagger by wrapping an ImageFromDataLoader. get() asks the
 * stored provider for a fresh loader on every call, while newInstance skips providers and takes a
 * loader that has already been resolved.
 */
package app.imageloading;

import dagger.internal.Factory;
import javax.inject.Provider;

import de.bravivan.imageloading.domain.ImageFromDataLoader;

public final class ImageLoaderFactory implements Factory<DataBitmapLoader> {
  private final Provider<ImageFromDataLoader> loaderProvider;

  public ImageLoaderFactory(Provider<ImageFromDataLoader> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  public static ImageLoaderFactory create(Provider<ImageFromDataLoader> loaderProvider) {
    return new ImageLoaderFactory(loaderProvider);
  }

  public static DataBitmapLoader newInstance(ImageFromDataLoader loader) {
    return new DataBitmapLoader(loader);
  }

  @Override
  public DataBitmapLoader get() {
    // Each call builds a new DataBitmapLoader. Whether those loaders share one ImageFromDataLoader
    // depends on how the provider is bound.
    return newInstance(loaderProvider.get());
  }
}
