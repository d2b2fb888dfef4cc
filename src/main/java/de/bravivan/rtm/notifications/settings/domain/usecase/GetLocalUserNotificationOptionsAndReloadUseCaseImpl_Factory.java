/*
 * Builds GetLocalUserNotificationOptionsAndReloadUseCaseImpl objects for Dagger, and its only
 * dependency is a UserNotificationOptionsRepository. get() resolves the repository provider on
 * every call and passes the result to newInstance, which calls the constructor. As a result, each
 * call returns a new use case object, while whether the repository itself is shared depends on how
 * its provider is bound.
 */
package de.bravivan.rtm.notifications.settings.domain.usecase;

import de.bravivan.rtm.notifications.settings.domain.UserNotificationOptionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocalUserNotificationOptionsAndReloadUseCaseImpl_Factory implements Factory<GetLocalUserNotificationOptionsAndReloadUseCaseImpl> {
  private final Provider<UserNotificationOptionsRepository> repositoryProvider;

  public GetLocalUserNotificationOptionsAndReloadUseCaseImpl_Factory(
      Provider<UserNotificationOptionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetLocalUserNotificationOptionsAndReloadUseCaseImpl_Factory create(
      Provider<UserNotificationOptionsRepository> repositoryProvider) {
    return new GetLocalUserNotificationOptionsAndReloadUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetLocalUserNotificationOptionsAndReloadUseCaseImpl newInstance(
      UserNotificationOptionsRepository repository) {
    return new GetLocalUserNotificationOptionsAndReloadUseCaseImpl(repository);
  }

  @Override
  public GetLocalUserNotificationOptionsAndReloadUseCaseImpl get() {
    // The provider is resolved here on each get(), not in the constructor, so creating the factory
    // does not build a repository.
    return newInstance(repositoryProvider.get());
  }
}
