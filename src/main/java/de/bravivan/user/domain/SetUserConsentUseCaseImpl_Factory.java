/*
 * Supplies SetUserConsentUseCaseImpl objects. get() takes a MyUserRepository from the stored
 * provider and passes it to newInstance, making a new use case on every call.
 */
package de.bravivan.user.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.user.domain.repository.MyUserRepository;

public final class SetUserConsentUseCaseImpl_Factory implements Factory<SetUserConsentUseCaseImpl> {
  private final Provider<MyUserRepository> myUserRepositoryProvider;

  public SetUserConsentUseCaseImpl_Factory(Provider<MyUserRepository> myUserRepositoryProvider) {
    this.myUserRepositoryProvider = myUserRepositoryProvider;
  }

  /**
   * Overload for javax.inject.Provider, adapted with Providers.asDaggerProvider; the overload
   * below takes a dagger.internal.Provider and stores it directly.
   */
  public static SetUserConsentUseCaseImpl_Factory create(
      javax.inject.Provider<MyUserRepository> myUserRepositoryProvider) {
    return new SetUserConsentUseCaseImpl_Factory(Providers.asDaggerProvider(myUserRepositoryProvider));
  }

  public static SetUserConsentUseCaseImpl newInstance(MyUserRepository myUserRepository) {
    return new SetUserConsentUseCaseImpl(myUserRepository);
  }

  public static SetUserConsentUseCaseImpl_Factory create(
      Provider<MyUserRepository> myUserRepositoryProvider) {
    return new SetUserConsentUseCaseImpl_Factory(myUserRepositoryProvider);
  }

  /**
   * The repository is requested from its provider on each call, not once at construction.
   */
  @Override
  public SetUserConsentUseCaseImpl get() {
    return newInstance(myUserRepositoryProvider.get());
  }
}
