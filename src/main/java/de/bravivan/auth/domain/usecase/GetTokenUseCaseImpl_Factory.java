/*
 * Supplies GetTokenUseCaseImpl instances backed by an OAuthTokenRepository: get resolves the
 * stored provider and newInstance wraps the repository in a new use case on each call.
 */
package de.bravivan.auth.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.auth.domain.repository.OAuthTokenRepository;

public final class GetTokenUseCaseImpl_Factory implements Factory<GetTokenUseCaseImpl> {
  /**
   * Typed with OAuthTokenRepository from the domain repository package, unlike the invalidate
   * factory, which takes OAuthTokenRepository2.
   */
  private final Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider;

  public GetTokenUseCaseImpl_Factory(Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider) {
    this.oAuthTokenRepositoryProvider = oAuthTokenRepositoryProvider;
  }

  @Override
  public GetTokenUseCaseImpl get() {
    return newInstance(oAuthTokenRepositoryProvider.get());
  }

  public static GetTokenUseCaseImpl_Factory create(
      Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider) {
    return new GetTokenUseCaseImpl_Factory(oAuthTokenRepositoryProvider);
  }

  public static GetTokenUseCaseImpl_Factory create(
      javax.inject.Provider<OAuthTokenRepository> oAuthTokenRepositoryProvider) {
    // Wraps the javax.inject provider before storing it.
    return new GetTokenUseCaseImpl_Factory(Providers.asDaggerProvider(oAuthTokenRepositoryProvider));
  }

  public static GetTokenUseCaseImpl newInstance(OAuthTokenRepository oAuthTokenRepository) {
    // Usable without Dagger when a repository is already at hand.
    return new GetTokenUseCaseImpl(oAuthTokenRepository);
  }
}
