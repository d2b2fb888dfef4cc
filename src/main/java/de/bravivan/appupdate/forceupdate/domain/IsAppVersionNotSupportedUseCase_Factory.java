/*
 * Builds IsAppVersionNotSupportedUseCase objects from a SupportedAppVersionsRepository and an
 * AppVersionChecker, both obtained through providers stored at construction. Each get resolves the
 * repository provider, then the checker provider, and passes both to newInstance, which returns a
 * new use case. Because AppVersionChecker_Factory is itself a Factory of AppVersionChecker, it can
 * serve as the checker provider, chaining the two factories.
 */
package de.bravivan.appupdate.forceupdate.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.appupdate.forceupdate.domain.repository.SupportedAppVersionsRepository;

public final class IsAppVersionNotSupportedUseCase_Factory implements Factory<IsAppVersionNotSupportedUseCase> {
  private final Provider<SupportedAppVersionsRepository> supportedAppVersionsRepositoryProvider;

  /**
   * If this provider is an AppVersionChecker_Factory, each get here also creates a new checker.
   */
  private final Provider<AppVersionChecker> appVersionCheckerProvider;

  public IsAppVersionNotSupportedUseCase_Factory(
      Provider<SupportedAppVersionsRepository> supportedAppVersionsRepositoryProvider,
      Provider<AppVersionChecker> appVersionCheckerProvider) {
    this.supportedAppVersionsRepositoryProvider = supportedAppVersionsRepositoryProvider;
    this.appVersionCheckerProvider = appVersionCheckerProvider;
  }

  @Override
  public IsAppVersionNotSupportedUseCase get() {
    return newInstance(supportedAppVersionsRepositoryProvider.get(), appVersionCheckerProvider.get());
  }

  public static IsAppVersionNotSupportedUseCase_Factory create(
      Provider<SupportedAppVersionsRepository> supportedAppVersionsRepositoryProvider,
      Provider<AppVersionChecker> appVersionCheckerProvider) {
    return new IsAppVersionNotSupportedUseCase_Factory(supportedAppVersionsRepositoryProvider, appVersionCheckerProvider);
  }

  public static IsAppVersionNotSupportedUseCase_Factory create(
      javax.inject.Provider<SupportedAppVersionsRepository> supportedAppVersionsRepositoryProvider,
      javax.inject.Provider<AppVersionChecker> appVersionCheckerProvider) {
    // Wraps both javax.inject providers separately, keeping the repository first and the checker
    // second.
    return new IsAppVersionNotSupportedUseCase_Factory(Providers.asDaggerProvider(supportedAppVersionsRepositoryProvider), Providers.asDaggerProvider(appVersionCheckerProvider));
  }

  public static IsAppVersionNotSupportedUseCase newInstance(
      SupportedAppVersionsRepository supportedAppVersionsRepository, AppVersionChecker appVersionChecker) {
    return new IsAppVersionNotSupportedUseCase(supportedAppVersionsRepository, appVersionChecker);
  }
}
