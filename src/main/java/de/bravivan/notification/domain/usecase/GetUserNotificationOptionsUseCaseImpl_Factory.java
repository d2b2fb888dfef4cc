/*
 * Builds GetUserNotificationOptionsUseCaseImpl objects from a UserNotificationOptionsRepository.
 * The factory keeps the repository provider and, on each get(), resolves it and forwards the
 * result to newInstance. The create overloads let callers holding either a javax.inject or a
 * Dagger provider get the same factory type.
 */
package de.bravivan.notification.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.notification.domain.UserNotificationOptionsRepository;

public final class GetUserNotificationOptionsUseCaseImpl_Factory implements Factory<GetUserNotificationOptionsUseCaseImpl> {
  private final Provider<UserNotificationOptionsRepository> repositoryProvider;

  public GetUserNotificationOptionsUseCaseImpl_Factory(
      Provider<UserNotificationOptionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserNotificationOptionsUseCaseImpl get() {
    // Each call builds a new use case, and the repository is resolved only at this point.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserNotificationOptionsUseCaseImpl_Factory create(
      javax.inject.Provider<UserNotificationOptionsRepository> repositoryProvider) {
    return new GetUserNotificationOptionsUseCaseImpl_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetUserNotificationOptionsUseCaseImpl_Factory create(
      Provider<UserNotificationOptionsRepository> repositoryProvider) {
    return new GetUserNotificationOptionsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Callers that already have a repository can use this to skip the provider.
   */
  public static GetUserNotificationOptionsUseCaseImpl newInstance(
      UserNotificationOptionsRepository repository) {
    return new GetUserNotificationOptionsUseCaseImpl(repository);
  }
}
