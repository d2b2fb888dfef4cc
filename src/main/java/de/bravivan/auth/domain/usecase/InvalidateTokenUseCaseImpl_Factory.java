/*
 * Creates InvalidateTokenUseCaseImpl objects from an OAuthTokenRepository2 supplied through a
 * provider; get resolves it and newInstance constructs a new use case each time.
 */
package de.bravivan.auth.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import auth.data.OAuthTokenRepository2;

public final class InvalidateTokenUseCaseImpl_Factory implements Factory<InvalidateTokenUseCaseImpl> {
  /**
   * The field type is OAuthTokenRepository2, so a provider for the OAuthTokenRepository used by
   * GetTokenUseCaseImpl_Factory does not fit here.
   */
  private final Provider<OAuthTokenRepository2> oAuthTokenRepositoryProvider;

  public InvalidateTokenUseCaseImpl_Factory(
      Provider<OAuthTokenRepository2> oAuthTokenRepositoryProvider) {
    this.oAuthTokenRepositoryProvider = oAuthTokenRepositoryProvider;
  }

  @Override
  public InvalidateTokenUseCaseImpl get() {
    return newInstance(oAuthTokenRepositoryProvider.get());
  }

  public static InvalidateTokenUseCaseImpl_Factory create(
      Provider<OAuthTokenRepository2> oAuthTokenRepositoryProvider) {
    return new InvalidateTokenUseCaseImpl_Factory(oAuthTokenRepositoryProvider);
  }

  public static InvalidateTokenUseCaseImpl_Factory create(
      javax.inject.Provider<OAuthTokenRepository2> oAuthTokenRepositoryProvider) {
    // Adapts a javax.inject provider to the dagger.internal.Provider form.
    return new InvalidateTokenUseCaseImpl_Factory(Providers.asDaggerProvider(oAuthTokenRepositoryProvider));
  }

  public static InvalidateTokenUseCaseImpl newInstance(
      OAuthTokenRepository2 oAuthTokenRepository) {
    return new InvalidateTokenUseCaseImpl(oAuthTokenRepository);
  }
}
