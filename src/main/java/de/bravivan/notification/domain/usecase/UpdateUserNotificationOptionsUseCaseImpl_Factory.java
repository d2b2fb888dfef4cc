/*
 * Builds UpdateUserNotificationOptionsUseCaseImpl objects that depend on a
 * UserNotificationOptionsRepository. The flow matches the other repository factories: create wraps
 * or stores a provider, and get() resolves the repository and passes it to newInstance. No object
 * is cached here, so any sharing of the repository depends on the provider.
 */
package de.bravivan.notification.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.notification.domain.UserNotificationOptionsRepository;

public final class UpdateUserNotificationOptionsUseCaseImpl_Factory implements Factory<UpdateUserNotificationOptionsUseCaseImpl> {
  private final Provider<UserNotificationOptionsRepository> repositoryProvider;

  public UpdateUserNotificationOptionsUseCaseImpl_Factory(
      Provider<UserNotificationOptionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateUserNotificationOptionsUseCaseImpl get() {
    // Reading the provider per call means a scoped repository is shared, while an unscoped one is
    // built anew for each use case.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateUserNotificationOptionsUseCaseImpl_Factory create(
      javax.inject.Provider<UserNotificationOptionsRepository> repositoryProvider) {
    // The javax.inject provider is adapted first so that only the Dagger-typed constructor is
    // needed.
    return new UpdateUserNotificationOptionsUseCaseImpl_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UpdateUserNotificationOptionsUseCaseImpl_Factory create(
      Provider<UserNotificationOptionsRepository> repositoryProvider) {
    return new UpdateUserNotificationOptionsUseCaseImpl_Factory(repositoryProvider);
  }

  public static UpdateUserNotificationOptionsUseCaseImpl newInstance(
      UserNotificationOptionsRepository repository) {
    return new UpdateUserNotificationOptionsUseCaseImpl(repository);
  }
}
