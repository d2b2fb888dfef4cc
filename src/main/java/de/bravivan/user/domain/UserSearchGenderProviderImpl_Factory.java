/*
 * Supplies UserSearchGenderProviderImpl instances to the injection graph: get() pulls a
 * GetMyUserUseCase from the stored provider and passes it to newInstance.
 */
package de.bravivan.user.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.user.domain.GetMyUserUseCase;

public final class UserSearchGenderProviderImpl_Factory implements Factory<UserSearchGenderProviderImpl> {
  private final Provider<GetMyUserUseCase> getMyUserUseCaseProvider;

  public UserSearchGenderProviderImpl_Factory(
      Provider<GetMyUserUseCase> getMyUserUseCaseProvider) {
    this.getMyUserUseCaseProvider = getMyUserUseCaseProvider;
  }

  @Override
  public UserSearchGenderProviderImpl get() {
    // Each call builds a new object and queries the provider again, so whether the use case is
    // reused depends only on how that provider is scoped.
    return newInstance(getMyUserUseCaseProvider.get());
  }

  public static UserSearchGenderProviderImpl_Factory create(
      Provider<GetMyUserUseCase> getMyUserUseCaseProvider) {
    return new UserSearchGenderProviderImpl_Factory(getMyUserUseCaseProvider);
  }

  public static UserSearchGenderProviderImpl_Factory create(
      javax.inject.Provider<GetMyUserUseCase> getMyUserUseCaseProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider so both create overloads
    // reach the same constructor.
    return new UserSearchGenderProviderImpl_Factory(Providers.asDaggerProvider(getMyUserUseCaseProvider));
  }

  public static UserSearchGenderProviderImpl newInstance(GetMyUserUseCase getMyUserUseCase) {
    return new UserSearchGenderProviderImpl(getMyUserUseCase);
  }
}
