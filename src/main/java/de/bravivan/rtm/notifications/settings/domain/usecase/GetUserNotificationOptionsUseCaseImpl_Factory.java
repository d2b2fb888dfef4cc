/*
 * Builds GetUserNotificationOptionsUseCaseImpl objects for Dagger from a single
 * UserNotificationOptionsRepository provider. get() asks the provider for a repository on each
 * call and passes it to newInstance, so every call returns a new use case. create() only wraps a
 * provider. newInstance() lets code that already has a repository call the constructor directly.
 */
package de.bravivan.rtm.notifications.settings.domain.usecase;

import de.bravivan.rtm.notifications.settings.domain.UserNotificationOptionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserNotificationOptionsUseCaseImpl_Factory implements Factory<GetUserNotificationOptionsUseCaseImpl> {
  private final Provider<UserNotificationOptionsRepository> repositoryProvider;

  public GetUserNotificationOptionsUseCaseImpl_Factory(
      Provider<UserNotificationOptionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetUserNotificationOptionsUseCaseImpl_Factory create(
      Provider<UserNotificationOptionsRepository> repositoryProvider) {
    return new GetUserNotificationOptionsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetUserNotificationOptionsUseCaseImpl newInstance(
      UserNotificationOptionsRepository repository) {
    return new GetUserNotificationOptionsUseCaseImpl(repository);
  }

  @Override
  public GetUserNotificationOptionsUseCaseImpl get() {
    // Any number of use cases built here receive whatever repository instance or instances the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }
}
