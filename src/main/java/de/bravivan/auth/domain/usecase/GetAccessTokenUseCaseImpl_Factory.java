/*
 * Builds GetAccessTokenUseCaseImpl objects on top of a GetTokenUseCase, the same dependency type
 * that the authentication and value-compensation factories in this package take; each get resolves
 * the provider and constructs a new use case.
 */
package de.bravivan.auth.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase;

public final class GetAccessTokenUseCaseImpl_Factory implements Factory<GetAccessTokenUseCaseImpl> {
  /**
   * Deferred until get, so creating this factory does not force a GetTokenUseCase to exist early.
   */
  private final Provider<GetTokenUseCase> getTokenProvider;

  public GetAccessTokenUseCaseImpl_Factory(Provider<GetTokenUseCase> getTokenProvider) {
    this.getTokenProvider = getTokenProvider;
  }

  @Override
  public GetAccessTokenUseCaseImpl get() {
    return newInstance(getTokenProvider.get());
  }

  public static GetAccessTokenUseCaseImpl_Factory create(
      Provider<GetTokenUseCase> getTokenProvider) {
    return new GetAccessTokenUseCaseImpl_Factory(getTokenProvider);
  }

  public static GetAccessTokenUseCaseImpl_Factory create(
      javax.inject.Provider<GetTokenUseCase> getTokenProvider) {
    return new GetAccessTokenUseCaseImpl_Factory(Providers.asDaggerProvider(getTokenProvider));
  }

  public static GetAccessTokenUseCaseImpl newInstance(GetTokenUseCase getToken) {
    return new GetAccessTokenUseCaseImpl(getToken);
  }
}
