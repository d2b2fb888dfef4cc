package de.bravivan.gallery.domain.partnerprofile.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;
import de.bravivan.core.models.AppConfiguration;

/**
 * Each get() builds a new banner use case from the app configuration and the premium-member use
 * case, both fetched from their providers at that moment.
 */
public final class ShouldShowPremiumBannerUseCase_Factory implements e_2<ShouldShowPremiumBannerUseCase> {
  private final i_2<AppConfiguration> appConfigurationProvider;

  private final i_2<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider;

  public ShouldShowPremiumBannerUseCase_Factory(i_2<AppConfiguration> appConfigurationProvider,
      i_2<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.isUserPremiumMemberUseCaseProvider = isUserPremiumMemberUseCaseProvider;
  }

  @Override
  public ShouldShowPremiumBannerUseCase get() {
    // Configuration is passed first and the premium check second, matching the constructor
    // parameter order; the two types differ, so a swap would fail to compile.
    return newInstance(appConfigurationProvider.get(), isUserPremiumMemberUseCaseProvider.get());
  }

  public static ShouldShowPremiumBannerUseCase_Factory create(
      Ny.a_2<AppConfiguration> appConfigurationProvider,
      Ny.a_2<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider) {
    // Both Ny.a_2 providers are wrapped by j_2.a so they match the stored i_2 fields.
    return new ShouldShowPremiumBannerUseCase_Factory(j_2.a(appConfigurationProvider), j_2.a(isUserPremiumMemberUseCaseProvider));
  }

  /**
   * Builds the use case from ready instances, skipping providers entirely.
   */
  public static ShouldShowPremiumBannerUseCase newInstance(AppConfiguration appConfiguration,
      IsUserPremiumMemberUseCase isUserPremiumMemberUseCase) {
    return new ShouldShowPremiumBannerUseCase(appConfiguration, isUserPremiumMemberUseCase);
  }

  public static ShouldShowPremiumBannerUseCase_Factory create(
      i_2<AppConfiguration> appConfigurationProvider,
      i_2<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider) {
    return new ShouldShowPremiumBannerUseCase_Factory(appConfigurationProvider, isUserPremiumMemberUseCaseProvider);
  }
}
