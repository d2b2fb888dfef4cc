/*
 * Builds IsUserAuthenticatedUseCaseImpl objects from a GetTokenUseCase obtained through the stored
 * provider; every get resolves the provider and constructs a new use case, so no returned instance
 * is reused across calls.
 */
package de.bravivan.auth.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase;

public final class IsUserAuthenticatedUseCaseImpl_Factory implements Factory<IsUserAuthenticatedUseCaseImpl> {
  /**
   * Resolved lazily; the access-token and value-compensation factories take the same provider
   * type.
   */
  private final Provider<GetTokenUseCase> getTokenProvider;

  public IsUserAuthenticatedUseCaseImpl_Factory(Provider<GetTokenUseCase> getTokenProvider) {
    this.getTokenProvider = getTokenProvider;
  }

  @Override
  public IsUserAuthenticatedUseCaseImpl get() {
    return newInstance(getTokenProvider.get());
  }

  public static IsUserAuthenticatedUseCaseImpl_Factory create(
      Provider<GetTokenUseCase> getTokenProvider) {
    return new IsUserAuthenticatedUseCaseImpl_Factory(getTokenProvider);
  }

  public static IsUserAuthenticatedUseCaseImpl_Factory create(
      javax.inject.Provider<GetTokenUseCase> getTokenProvider) {
    // Wraps the javax.inject provider before storing it.
    return new IsUserAuthenticatedUseCaseImpl_Factory(Providers.asDaggerProvider(getTokenProvider));
  }

  public static IsUserAuthenticatedUseCaseImpl newInstance(GetTokenUseCase getToken) {
    return new IsUserAuthenticatedUseCaseImpl(getToken);
  }
}
