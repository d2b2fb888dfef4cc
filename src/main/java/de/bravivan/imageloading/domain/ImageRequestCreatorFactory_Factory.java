/*
 * Builds ImageRequestCreatorFactory from an ImageLoader and a CacheKeyConfigFactory, each taken
 * from a provider. Each get asks both providers and constructs a new instance. The create
 * overloads differ only in adapting javax.inject providers with Providers.asDaggerProvider.
 */
package de.bravivan.imageloading.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.imageloading.domain.model.factory.CacheKeyConfigFactory;

public final class ImageRequestCreatorFactory_Factory implements Factory<ImageRequestCreatorFactory> {
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Source of the CacheKeyConfigFactory handed to every ImageRequestCreatorFactory this factory
   * builds.
   */
  private final Provider<CacheKeyConfigFactory> cacheKeyConfigFactoryProvider;

  public ImageRequestCreatorFactory_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<CacheKeyConfigFactory> cacheKeyConfigFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.cacheKeyConfigFactoryProvider = cacheKeyConfigFactoryProvider;
  }

  @Override
  public ImageRequestCreatorFactory get() {
    // The ImageLoader is resolved first and the CacheKeyConfigFactory second, matching
    // newInstance's parameter order.
    return newInstance(imageLoaderProvider.get(), cacheKeyConfigFactoryProvider.get());
  }

  public static ImageRequestCreatorFactory_Factory create(
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<CacheKeyConfigFactory> cacheKeyConfigFactoryProvider) {
    return new ImageRequestCreatorFactory_Factory(Providers.asDaggerProvider(imageLoaderProvider), Providers.asDaggerProvider(cacheKeyConfigFactoryProvider));
  }

  public static ImageRequestCreatorFactory_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CacheKeyConfigFactory> cacheKeyConfigFactoryProvider) {
    return new ImageRequestCreatorFactory_Factory(imageLoaderProvider, cacheKeyConfigFactoryProvider);
  }

  /**
   * Constructor call without providers, usable where both dependencies are already at hand.
   */
  public static ImageRequestCreatorFactory newInstance(ImageLoader imageLoader,
      CacheKeyConfigFactory cacheKeyConfigFactory) {
    return new ImageRequestCreatorFactory(imageLoader, cacheKeyConfigFactory);
  }
}
