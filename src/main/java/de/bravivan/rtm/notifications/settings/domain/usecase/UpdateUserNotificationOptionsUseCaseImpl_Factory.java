/*
 * Builds UpdateUserNotificationOptionsUseCaseImpl objects for Dagger from a stored
 * UserNotificationOptionsRepository provider. get() resolves the provider on each call and hands
 * the repository to newInstance, which calls the constructor, so each call returns a fresh use
 * case. create() only wraps a provider, and newInstance() bypasses it when a repository is already
 * at hand.
 */
package de.bravivan.rtm.notifications.settings.domain.usecase;

import de.bravivan.rtm.notifications.settings.domain.UserNotificationOptionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserNotificationOptionsUseCaseImpl_Factory implements Factory<UpdateUserNotificationOptionsUseCaseImpl> {
  private final Provider<UserNotificationOptionsRepository> repositoryProvider;

  public UpdateUserNotificationOptionsUseCaseImpl_Factory(
      Provider<UserNotificationOptionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static UpdateUserNotificationOptionsUseCaseImpl_Factory create(
      Provider<UserNotificationOptionsRepository> repositoryProvider) {
    return new UpdateUserNotificationOptionsUseCaseImpl_Factory(repositoryProvider);
  }

  public static UpdateUserNotificationOptionsUseCaseImpl newInstance(
      UserNotificationOptionsRepository repository) {
    return new UpdateUserNotificationOptionsUseCaseImpl(repository);
  }

  @Override
  public UpdateUserNotificationOptionsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }
}
