package app.provider2;

import E9.e_2;
import E9.i_2;

import android.content.ContentResolver;

import photoupload.compose.ExifInterfaceFactory;

/**
 * Despite its name, this factory builds ExifDateTimeExtractor from an EXIF interface factory and a
 * content resolver.
 */
public final class ResolverFactory implements e_2<ExifDateTimeExtractor> {
  private final i_2<ExifInterfaceFactory> exifInterfaceFactoryProvider;

  private final i_2<ContentResolver> contentResolverProvider;

  public ResolverFactory(i_2<ExifInterfaceFactory> exifInterfaceFactoryProvider,
      i_2<ContentResolver> contentResolverProvider) {
    this.exifInterfaceFactoryProvider = exifInterfaceFactoryProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  public static ResolverFactory create(i_2<ExifInterfaceFactory> exifInterfaceFactoryProvider,
      i_2<ContentResolver> contentResolverProvider) {
    return new ResolverFactory(exifInterfaceFactoryProvider, contentResolverProvider);
  }

  public static ExifDateTimeExtractor newInstance(ExifInterfaceFactory exifInterfaceFactory,
      ContentResolver contentResolver) {
    // The argument order must match the ExifDateTimeExtractor constructor, with the EXIF factory
    // before the resolver.
    return new ExifDateTimeExtractor(exifInterfaceFactory, contentResolver);
  }

  @Override
  public ExifDateTimeExtractor get() {
    // Both dependencies are fetched per call, and no extractor is reused.
    return newInstance(exifInterfaceFactoryProvider.get(), contentResolverProvider.get());
  }
}
