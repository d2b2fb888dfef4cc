/*
 * Builds ShouldHidePremiumBannerUseCase objects whose sole dependency is another use case,
 * IsUserPremiumMemberUseCase. That dependency comes from a stored provider whenever get() runs.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;

public final class ShouldHidePremiumBannerUseCase_Factory implements Factory<ShouldHidePremiumBannerUseCase> {
  /**
   * Holds a provider for a use case, not a repository. It is resolved on each get(), so the banner
   * use case receives whatever instance the provider returns at that moment.
   */
  private final Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberProvider;

  public ShouldHidePremiumBannerUseCase_Factory(
      Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberProvider) {
    this.isUserPremiumMemberProvider = isUserPremiumMemberProvider;
  }

  @Override
  public ShouldHidePremiumBannerUseCase get() {
    return newInstance(isUserPremiumMemberProvider.get());
  }

  public static ShouldHidePremiumBannerUseCase_Factory create(
      javax.inject.Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberProvider) {
    // Adapts the javax.inject form with Providers.asDaggerProvider before storing it.
    return new ShouldHidePremiumBannerUseCase_Factory(Providers.asDaggerProvider(isUserPremiumMemberProvider));
  }

  public static ShouldHidePremiumBannerUseCase_Factory create(
      Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberProvider) {
    return new ShouldHidePremiumBannerUseCase_Factory(isUserPremiumMemberProvider);
  }

  /**
   * Direct construction path, which get() also uses.
   */
  public static ShouldHidePremiumBannerUseCase newInstance(
      IsUserPremiumMemberUseCase isUserPremiumMember) {
    return new ShouldHidePremiumBannerUseCase(isUserPremiumMember);
  }
}
