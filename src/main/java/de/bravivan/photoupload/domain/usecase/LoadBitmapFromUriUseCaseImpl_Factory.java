/*
 * Creates LoadBitmapFromUriUseCaseImpl objects for Dagger from three providers: a BitmapDecoder,
 * Android's ContentResolver and a CrashLogger. The constructor stores each provider unchanged, and
 * get() resolves all three in one call and passes them to newInstance in constructor order.
 */
package de.bravivan.photoupload.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.ContentResolver;

import app.data.CrashLogger;
import app.provider2.BitmapDecoder;

public final class LoadBitmapFromUriUseCaseImpl_Factory implements Factory<LoadBitmapFromUriUseCaseImpl> {
  private final Provider<BitmapDecoder> bitmapDecoderProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  /**
   * Holds the CrashLogger source, which becomes the use case's third constructor argument.
   */
  private final Provider<CrashLogger> crashManagerProvider;

  public LoadBitmapFromUriUseCaseImpl_Factory(Provider<BitmapDecoder> bitmapDecoderProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<CrashLogger> crashManagerProvider) {
    this.bitmapDecoderProvider = bitmapDecoderProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.crashManagerProvider = crashManagerProvider;
  }

  @Override
  public LoadBitmapFromUriUseCaseImpl get() {
    // Arguments are evaluated left to right, so the decoder, resolver and logger are resolved in
    // that order on each call, and the factory keeps none of the results.
    return newInstance(bitmapDecoderProvider.get(), contentResolverProvider.get(), crashManagerProvider.get());
  }

  public static LoadBitmapFromUriUseCaseImpl_Factory create(
      javax.inject.Provider<BitmapDecoder> bitmapDecoderProvider,
      javax.inject.Provider<ContentResolver> contentResolverProvider,
      javax.inject.Provider<CrashLogger> crashManagerProvider) {
    // Each javax.inject provider is wrapped on its own, and the result matches what the
    // Dagger-typed overload builds from the same three sources.
    return new LoadBitmapFromUriUseCaseImpl_Factory(Providers.asDaggerProvider(bitmapDecoderProvider), Providers.asDaggerProvider(contentResolverProvider), Providers.asDaggerProvider(crashManagerProvider));
  }

  public static LoadBitmapFromUriUseCaseImpl_Factory create(
      Provider<BitmapDecoder> bitmapDecoderProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<CrashLogger> crashManagerProvider) {
    return new LoadBitmapFromUriUseCaseImpl_Factory(bitmapDecoderProvider, contentResolverProvider, crashManagerProvider);
  }

  public static LoadBitmapFromUriUseCaseImpl newInstance(BitmapDecoder bitmapDecoder,
      ContentResolver contentResolver, CrashLogger crashManager) {
    return new LoadBitmapFromUriUseCaseImpl(bitmapDecoder, contentResolver, crashManager);
  }
}
