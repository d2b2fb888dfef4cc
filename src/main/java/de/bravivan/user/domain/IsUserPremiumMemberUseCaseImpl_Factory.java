/*
 * Supplies IsUserPremiumMemberUseCaseImpl objects. get() asks the stored provider for a
 * GetTokenUseCase and builds a new use case from it through newInstance.
 */
package de.bravivan.user.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase;

public final class IsUserPremiumMemberUseCaseImpl_Factory implements Factory<IsUserPremiumMemberUseCaseImpl> {
  private final Provider<GetTokenUseCase> getTokenProvider;

  public IsUserPremiumMemberUseCaseImpl_Factory(Provider<GetTokenUseCase> getTokenProvider) {
    this.getTokenProvider = getTokenProvider;
  }

  /**
   * Wraps a javax.inject.Provider with Providers.asDaggerProvider, so both create overloads end up
   * storing a dagger.internal.Provider.
   */
  public static IsUserPremiumMemberUseCaseImpl_Factory create(
      javax.inject.Provider<GetTokenUseCase> getTokenProvider) {
    return new IsUserPremiumMemberUseCaseImpl_Factory(Providers.asDaggerProvider(getTokenProvider));
  }

  public static IsUserPremiumMemberUseCaseImpl newInstance(GetTokenUseCase getTokenUseCase) {
    return new IsUserPremiumMemberUseCaseImpl(getTokenUseCase);
  }

  public static IsUserPremiumMemberUseCaseImpl_Factory create(
      Provider<GetTokenUseCase> getTokenProvider) {
    return new IsUserPremiumMemberUseCaseImpl_Factory(getTokenProvider);
  }

  /**
   * Each call builds a new use case; nothing is cached between calls.
   */
  @Override
  public IsUserPremiumMemberUseCaseImpl get() {
    return newInstance(getTokenProvider.get());
  }
}
