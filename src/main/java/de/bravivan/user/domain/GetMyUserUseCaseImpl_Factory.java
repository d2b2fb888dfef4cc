/*
 * Supplies GetMyUserUseCaseImpl objects through Dagger's Factory interface. get() pulls a
 * MyUserRepository from the stored provider and passes it to newInstance, creating a new use case
 * on each call.
 */
package de.bravivan.user.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.user.domain.repository.MyUserRepository;

public final class GetMyUserUseCaseImpl_Factory implements Factory<GetMyUserUseCaseImpl> {
  private final Provider<MyUserRepository> myUserRepositoryProvider;

  public GetMyUserUseCaseImpl_Factory(Provider<MyUserRepository> myUserRepositoryProvider) {
    this.myUserRepositoryProvider = myUserRepositoryProvider;
  }

  public static GetMyUserUseCaseImpl_Factory create(
      javax.inject.Provider<MyUserRepository> myUserRepositoryProvider) {
    return new GetMyUserUseCaseImpl_Factory(Providers.asDaggerProvider(myUserRepositoryProvider));
  }

  public static GetMyUserUseCaseImpl newInstance(MyUserRepository myUserRepository) {
    return new GetMyUserUseCaseImpl(myUserRepository);
  }

  public static GetMyUserUseCaseImpl_Factory create(
      Provider<MyUserRepository> myUserRepositoryProvider) {
    return new GetMyUserUseCaseImpl_Factory(myUserRepositoryProvider);
  }

  @Override
  public GetMyUserUseCaseImpl get() {
    return newInstance(myUserRepositoryProvider.get());
  }
}
