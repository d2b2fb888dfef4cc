/*
 * Supplies UserSearchGenderProvider instances for Dagger from a single provider of
 * GetMyUserUseCase. Each get() takes the use case from that provider and builds a new
 * UserSearchGenderProvider through newInstance; create() only wraps the provider.
 */
package de.bravivan.user.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.contract.user.domain.GetMyUserUseCase;

public final class UserSearchGenderProvider_Factory implements Factory<UserSearchGenderProvider> {
  private final Provider<GetMyUserUseCase> getMyUserUseCaseProvider;

  public UserSearchGenderProvider_Factory(Provider<GetMyUserUseCase> getMyUserUseCaseProvider) {
    this.getMyUserUseCaseProvider = getMyUserUseCaseProvider;
  }

  @Override
  public UserSearchGenderProvider get() {
    // Whether results share one use case follows the provider's scope, not this factory.
    return newInstance(getMyUserUseCaseProvider.get());
  }

  public static UserSearchGenderProvider_Factory create(
      Provider<GetMyUserUseCase> getMyUserUseCaseProvider) {
    return new UserSearchGenderProvider_Factory(getMyUserUseCaseProvider);
  }

  public static UserSearchGenderProvider newInstance(GetMyUserUseCase getMyUserUseCase) {
    return new UserSearchGenderProvider(getMyUserUseCase);
  }
}
