/*
 * Wraps construction of BitmapDecoder so that the graph can request it through Factory.get. No
 * decoder is stored, so every get builds a new one after pulling both dependencies from their
 * providers at that moment.
 */
package app.provider2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.data.CrashLogger;

/**
 * Builds BitmapDecoder. The first provider supplies the orientation fixer and the second the
 * crash logger.
 */
public final class ProviderPairFactory implements Factory<BitmapDecoder> {
  private final Provider<OrientationFixer> firstProvider;

  private final Provider<CrashLogger> secondProvider;

  public ProviderPairFactory(Provider<OrientationFixer> firstProvider,
      Provider<CrashLogger> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ProviderPairFactory create(Provider<OrientationFixer> firstProvider,
      Provider<CrashLogger> secondProvider) {
    return new ProviderPairFactory(firstProvider, secondProvider);
  }

  public static BitmapDecoder newInstance(OrientationFixer orientationFixer, CrashLogger crashLogger) {
    return new BitmapDecoder(orientationFixer, crashLogger);
  }

  @Override
  public BitmapDecoder get() {
    // Arguments are fetched left to right, so the orientation fixer provider runs before the crash
    // logger provider, and an exception from the first means the second is never asked.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
