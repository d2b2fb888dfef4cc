/*
 * Builds ExifDateTimeExtractor objects from an ExifInterfaceFactory and an Android
 * ContentResolver. The constructor and create only keep the two providers, and get resolves both
 * at call time before passing them through newInstance. A new extractor is therefore made on each
 * call, and whether extractors share a resolver or Exif factory depends on what those providers
 * return.
 */
package app.provider2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.ContentResolver;

import photoupload.compose.ExifInterfaceFactory;

public final class ResolverFactory implements Factory<ExifDateTimeExtractor> {
  private final Provider<ExifInterfaceFactory> exifInterfaceFactoryProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public ResolverFactory(Provider<ExifInterfaceFactory> exifInterfaceFactoryProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.exifInterfaceFactoryProvider = exifInterfaceFactoryProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  public static ResolverFactory create(Provider<ExifInterfaceFactory> exifInterfaceFactoryProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new ResolverFactory(exifInterfaceFactoryProvider, contentResolverProvider);
  }

  public static ExifDateTimeExtractor newInstance(ExifInterfaceFactory exifInterfaceFactory,
      ContentResolver contentResolver) {
    return new ExifDateTimeExtractor(exifInterfaceFactory, contentResolver);
  }

  @Override
  public ExifDateTimeExtractor get() {
    return newInstance(exifInterfaceFactoryProvider.get(), contentResolverProvider.get());
  }
}
