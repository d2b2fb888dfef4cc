/*
 * Supplies UserGenderProvider objects. get() takes a GetMyUserUseCase from the stored provider and
 * hands it to newInstance, so each call builds a new UserGenderProvider.
 */
package de.bravivan.user.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.user.domain.GetMyUserUseCase;

public final class UserGenderProvider_Factory implements Factory<UserGenderProvider> {
  private final Provider<GetMyUserUseCase> getMyUserUseCaseProvider;

  public UserGenderProvider_Factory(Provider<GetMyUserUseCase> getMyUserUseCaseProvider) {
    this.getMyUserUseCaseProvider = getMyUserUseCaseProvider;
  }

  /**
   * Adapts a javax.inject.Provider with Providers.asDaggerProvider; the create overload below
   * takes a dagger.internal.Provider directly.
   */
  public static UserGenderProvider_Factory create(
      javax.inject.Provider<GetMyUserUseCase> getMyUserUseCaseProvider) {
    return new UserGenderProvider_Factory(Providers.asDaggerProvider(getMyUserUseCaseProvider));
  }

  public static UserGenderProvider newInstance(GetMyUserUseCase getMyUserUseCase) {
    return new UserGenderProvider(getMyUserUseCase);
  }

  public static UserGenderProvider_Factory create(
      Provider<GetMyUserUseCase> getMyUserUseCaseProvider) {
    return new UserGenderProvider_Factory(getMyUserUseCaseProvider);
  }

  /**
   * The use case is requested from its provider on each call, not when the factory is built.
   */
  @Override
  public UserGenderProvider get() {
    return newInstance(getMyUserUseCaseProvider.get());
  }
}
