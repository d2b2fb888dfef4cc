/*
 * Supplies GetUserChiffreUseCaseImpl objects. get() obtains a GetTokenUseCase from the stored
 * provider and passes it to newInstance, yielding a new use case per call.
 */
package de.bravivan.user.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase;

public final class GetUserChiffreUseCaseImpl_Factory implements Factory<GetUserChiffreUseCaseImpl> {
  private final Provider<GetTokenUseCase> getTokenProvider;

  public GetUserChiffreUseCaseImpl_Factory(Provider<GetTokenUseCase> getTokenProvider) {
    this.getTokenProvider = getTokenProvider;
  }

  /**
   * Overload for javax.inject.Provider; the argument is wrapped with Providers.asDaggerProvider
   * before the constructor stores it.
   */
  public static GetUserChiffreUseCaseImpl_Factory create(
      javax.inject.Provider<GetTokenUseCase> getTokenProvider) {
    return new GetUserChiffreUseCaseImpl_Factory(Providers.asDaggerProvider(getTokenProvider));
  }

  /**
   * newInstance can be called directly with a ready GetTokenUseCase, bypassing any provider.
   */
  public static GetUserChiffreUseCaseImpl newInstance(GetTokenUseCase getTokenUseCase) {
    return new GetUserChiffreUseCaseImpl(getTokenUseCase);
  }

  public static GetUserChiffreUseCaseImpl_Factory create(
      Provider<GetTokenUseCase> getTokenProvider) {
    return new GetUserChiffreUseCaseImpl_Factory(getTokenProvider);
  }

  @Override
  public GetUserChiffreUseCaseImpl get() {
    return newInstance(getTokenProvider.get());
  }
}
