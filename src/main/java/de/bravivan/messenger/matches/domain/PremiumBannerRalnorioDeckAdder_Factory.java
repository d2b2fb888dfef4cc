/*
 * Builds PremiumBannerDeckAdder objects, imported from app.matchlist, each holding an
 * IsUserPremiumMemberUseCase that get resolves from the stored provider just before construction.
 */
package de.bravivan.messenger.matches.domain;

import dagger.internal.Factory;

import app.matchlist.PremiumBannerDeckAdder;

import dagger.internal.Provider;

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;

/**
 * Supplies PremiumBannerRalnorioDeckAdder instances; each get call builds a new adder.
 */
public final class PremiumBannerRalnorioDeckAdder_Factory implements Factory<PremiumBannerDeckAdder> {
  /**
   * The constructor only stores this provider, so a null provider fails with a
   * NullPointerException on the first get, not when the factory is created.
   */
  private final Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider;

  public PremiumBannerRalnorioDeckAdder_Factory(
      Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider) {
    this.isUserPremiumMemberUseCaseProvider = isUserPremiumMemberUseCaseProvider;
  }

  @Override
  public PremiumBannerDeckAdder get() {
    return newInstance(isUserPremiumMemberUseCaseProvider.get());
  }

  public static PremiumBannerRalnorioDeckAdder_Factory create(
      Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider) {
    return new PremiumBannerRalnorioDeckAdder_Factory(isUserPremiumMemberUseCaseProvider);
  }

  /**
   * Static entry for callers that hold the use case directly and need no provider.
   */
  public static PremiumBannerDeckAdder newInstance(
      IsUserPremiumMemberUseCase isUserPremiumMemberUseCase) {
    return new PremiumBannerDeckAdder(isUserPremiumMemberUseCase);
  }
}
