/*
 * Supplies ShouldShowPremiumBannerUseCase instances built from an AppConfiguration and an
 * IsUserPremiumMemberUseCase. Each get() resolves both providers, configuration first and then the
 * premium-member use case, and passes them to newInstance. The factory holds only the providers,
 * so each call returns a new object, and its dependencies are shared only if the providers share
 * them.
 */
package de.bravivan.gallery.domain.partnerprofile.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;
import de.bravivan.core.models.AppConfiguration;

public final class ShouldShowPremiumBannerUseCase_Factory implements Factory<ShouldShowPremiumBannerUseCase> {
  /**
   * Read on every get() call rather than once, so a provider that returns changing configurations
   * gives each use case the value current when it is created.
   */
  private final Provider<AppConfiguration> appConfigurationProvider;

  /**
   * Supplies another use case as a dependency, so creating the banner use case also triggers
   * whatever this provider does to produce it.
   */
  private final Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider;

  public ShouldShowPremiumBannerUseCase_Factory(Provider<AppConfiguration> appConfigurationProvider,
      Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.isUserPremiumMemberUseCaseProvider = isUserPremiumMemberUseCaseProvider;
  }

  @Override
  public ShouldShowPremiumBannerUseCase get() {
    return newInstance(appConfigurationProvider.get(), isUserPremiumMemberUseCaseProvider.get());
  }

  public static ShouldShowPremiumBannerUseCase_Factory create(
      javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider) {
    // Both javax.inject.Provider providers are wrapped by Providers.a so they match the stored Provider fields.
    return new ShouldShowPremiumBannerUseCase_Factory(Providers.asDaggerProvider(appConfigurationProvider), Providers.asDaggerProvider(isUserPremiumMemberUseCaseProvider));
  }

  public static ShouldShowPremiumBannerUseCase newInstance(AppConfiguration appConfiguration,
      IsUserPremiumMemberUseCase isUserPremiumMemberUseCase) {
    return new ShouldShowPremiumBannerUseCase(appConfiguration, isUserPremiumMemberUseCase);
  }

  /**
   * Stores both providers directly; the javax.inject overload above converts them first.
   */
  public static ShouldShowPremiumBannerUseCase_Factory create(
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider) {
    return new ShouldShowPremiumBannerUseCase_Factory(appConfigurationProvider, isUserPremiumMemberUseCaseProvider);
  }
}
