package app.provider2;

import E9.e_2;
import E9.i_2;

import app.data.CrashLogger;

/**
 * Builds PhotoProcessor. The first provider supplies the orientation fixer and the second the
 * crash logger.
 */
public final class ProviderPairFactory implements e_2<PhotoProcessor> {
  private final i_2<OrientationFixer> firstProvider;

  private final i_2<CrashLogger> secondProvider;

  public ProviderPairFactory(i_2<OrientationFixer> firstProvider,
      i_2<CrashLogger> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ProviderPairFactory create(i_2<OrientationFixer> firstProvider,
      i_2<CrashLogger> secondProvider) {
    return new ProviderPairFactory(firstProvider, secondProvider);
  }

  public static PhotoProcessor newInstance(OrientationFixer orientationFixer, CrashLogger crashLogger) {
    return new PhotoProcessor(orientationFixer, crashLogger);
  }

  @Override
  public PhotoProcessor get() {
    // The arguments are passed in constructor order, with the orientation fixer before the crash
    // logger.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
