/*
 * Builds GetLocalUserNotificationOptionsAndReloadUseCaseImpl objects from a
 * UserNotificationOptionsRepository. The repository comes from a provider stored at construction,
 * and get() reads it afresh on each request before calling newInstance. The two create overloads
 * differ only in whether the incoming provider is a javax.inject one that must first be adapted.
 */
package de.bravivan.notification.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.notification.domain.UserNotificationOptionsRepository;

public final class GetLocalUserNotificationOptionsAndReloadUseCaseImpl_Factory implements Factory<GetLocalUserNotificationOptionsAndReloadUseCaseImpl> {
  private final Provider<UserNotificationOptionsRepository> repositoryProvider;

  public GetLocalUserNotificationOptionsAndReloadUseCaseImpl_Factory(
      Provider<UserNotificationOptionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLocalUserNotificationOptionsAndReloadUseCaseImpl get() {
    // The repository is fetched at call time, so if the provider scopes it, every use case built
    // here shares one repository instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetLocalUserNotificationOptionsAndReloadUseCaseImpl_Factory create(
      javax.inject.Provider<UserNotificationOptionsRepository> repositoryProvider) {
    // asDaggerProvider adapts the javax.inject provider to Dagger's Provider interface.
    return new GetLocalUserNotificationOptionsAndReloadUseCaseImpl_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetLocalUserNotificationOptionsAndReloadUseCaseImpl_Factory create(
      Provider<UserNotificationOptionsRepository> repositoryProvider) {
    return new GetLocalUserNotificationOptionsAndReloadUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Direct construction path, which get() reuses so both routes build the object the same way.
   */
  public static GetLocalUserNotificationOptionsAndReloadUseCaseImpl newInstance(
      UserNotificationOptionsRepository repository) {
    return new GetLocalUserNotificationOptionsAndReloadUseCaseImpl(repository);
  }
}
