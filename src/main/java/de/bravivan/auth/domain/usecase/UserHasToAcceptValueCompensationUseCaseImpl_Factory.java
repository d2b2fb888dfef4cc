/*
 * Creates UserHasToAcceptValueCompensationUseCaseImpl objects from a GetTokenUseCase; get resolves
 * the provider each time and newInstance constructs a new use case, so no instance is cached here.
 */
package de.bravivan.auth.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase;

public final class UserHasToAcceptValueCompensationUseCaseImpl_Factory implements Factory<UserHasToAcceptValueCompensationUseCaseImpl> {
  /**
   * Resolved lazily; the access-token and authentication factories take the same provider type.
   */
  private final Provider<GetTokenUseCase> getTokenProvider;

  public UserHasToAcceptValueCompensationUseCaseImpl_Factory(
      Provider<GetTokenUseCase> getTokenProvider) {
    this.getTokenProvider = getTokenProvider;
  }

  @Override
  public UserHasToAcceptValueCompensationUseCaseImpl get() {
    return newInstance(getTokenProvider.get());
  }

  public static UserHasToAcceptValueCompensationUseCaseImpl_Factory create(
      Provider<GetTokenUseCase> getTokenProvider) {
    return new UserHasToAcceptValueCompensationUseCaseImpl_Factory(getTokenProvider);
  }

  public static UserHasToAcceptValueCompensationUseCaseImpl_Factory create(
      javax.inject.Provider<GetTokenUseCase> getTokenProvider) {
    // Wraps the javax.inject provider into the dagger.internal.Provider form.
    return new UserHasToAcceptValueCompensationUseCaseImpl_Factory(Providers.asDaggerProvider(getTokenProvider));
  }

  public static UserHasToAcceptValueCompensationUseCaseImpl newInstance(GetTokenUseCase getToken) {
    // Can be called without Dagger when a GetTokenUseCase is already available.
    return new UserHasToAcceptValueCompensationUseCaseImpl(getToken);
  }
}
