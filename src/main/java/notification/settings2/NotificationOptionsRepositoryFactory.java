/*
 * Supplies a UserNotificationOptionsRepository by calling
 * NotificationOptionsModule.provideUserNotificationOptionsRepository with a
 * UserNotificationOptionsRemoteDataSource. The module is fixed when the factory is made, while the
 * data source is fetched from its provider on each get(). Dagger's checkNotNullFromProvides throws
 * if the module returns null.
 */
package notification.settings2;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import notification.options.remote.UserNotificationOptionsRemoteDataSource;

import de.bravivan.notification.domain.UserNotificationOptionsRepository;

public final class NotificationOptionsRepositoryFactory implements Factory<UserNotificationOptionsRepository> {
  /**
   * Shared across every get(). The module decides whether the repository it returns is new or
   * reused.
   */
  private final NotificationOptionsModule module;

  private final Provider<UserNotificationOptionsRemoteDataSource> userNotificationOptionsDatabaseProvider;

  public NotificationOptionsRepositoryFactory(NotificationOptionsModule module,
      Provider<UserNotificationOptionsRemoteDataSource> userNotificationOptionsDatabaseProvider) {
    this.module = module;
    this.userNotificationOptionsDatabaseProvider = userNotificationOptionsDatabaseProvider;
  }

  public static NotificationOptionsRepositoryFactory create(NotificationOptionsModule module,
      Provider<UserNotificationOptionsRemoteDataSource> userNotificationOptionsDatabaseProvider) {
    return new NotificationOptionsRepositoryFactory(module, userNotificationOptionsDatabaseProvider);
  }

  public static UserNotificationOptionsRepository newInstance(NotificationOptionsModule module,
      UserNotificationOptionsRemoteDataSource userNotificationOptionsDatabase) {
    // The module result is passed through Preconditions.e before returning; the factory itself adds no other
    // checks on the value.
    return Preconditions.checkNotNullFromProvides(module.provideUserNotificationOptionsRepository(userNotificationOptionsDatabase));
  }

  @Override
  public UserNotificationOptionsRepository get() {
    // Gets the remote data source first, then has the module build the repository from it.
    return newInstance(module, userNotificationOptionsDatabaseProvider.get());
  }
}
