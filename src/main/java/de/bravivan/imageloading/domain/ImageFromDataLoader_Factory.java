/*
 * Builds ImageFromDataLoader from an ImageLoader and an ImageRequestCreatorFactory supplied by
 * providers. get resolves both providers each time and constructs a new loader. The two create
 * overloads wrap the providers, adapting javax.inject ones first.
 */
package de.bravivan.imageloading.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ImageFromDataLoader_Factory implements Factory<ImageFromDataLoader> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ImageRequestCreatorFactory> imageRequestCreatorFactoryProvider;

  public ImageFromDataLoader_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<ImageRequestCreatorFactory> imageRequestCreatorFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageRequestCreatorFactoryProvider = imageRequestCreatorFactoryProvider;
  }

  /**
   * Both providers are asked on every call, so whether instances are shared depends on the
   * providers, not on this factory.
   */
  @Override
  public ImageFromDataLoader get() {
    return newInstance(imageLoaderProvider.get(), imageRequestCreatorFactoryProvider.get());
  }

  /**
   * Providers.asDaggerProvider turns each javax.inject.Provider into the dagger.internal.Provider
   * the constructor takes.
   */
  public static ImageFromDataLoader_Factory create(
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<ImageRequestCreatorFactory> imageRequestCreatorFactoryProvider) {
    return new ImageFromDataLoader_Factory(Providers.asDaggerProvider(imageLoaderProvider), Providers.asDaggerProvider(imageRequestCreatorFactoryProvider));
  }

  public static ImageFromDataLoader_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ImageRequestCreatorFactory> imageRequestCreatorFactoryProvider) {
    return new ImageFromDataLoader_Factory(imageLoaderProvider, imageRequestCreatorFactoryProvider);
  }

  /**
   * Direct construction for callers already holding the two dependencies.
   */
  public static ImageFromDataLoader newInstance(ImageLoader imageLoader,
      ImageRequestCreatorFactory imageRequestCreatorFactory) {
    return new ImageFromDataLoader(imageLoader, imageRequestCreatorFactory);
  }
}
