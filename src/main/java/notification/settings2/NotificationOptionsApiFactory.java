package notification.settings2;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import de.bravivan.notification.data.settings.remote.api.UserNotificationOptionsApi;

import hA.y_2;

/**
 * Obtains the UserNotificationOptionsApi from the module, given a y_2 instance. The module is
 * fixed at creation; only y_2 is fetched anew on each call.
 */
public final class NotificationOptionsApiFactory implements Factory<UserNotificationOptionsApi> {
  private final NotificationOptionsModule module;

  private final Provider<y_2> retrofitProvider;

  public NotificationOptionsApiFactory(NotificationOptionsModule module,
      Provider<y_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NotificationOptionsApiFactory create(NotificationOptionsModule module,
      Provider<y_2> retrofitProvider) {
    return new NotificationOptionsApiFactory(module, retrofitProvider);
  }

  public static UserNotificationOptionsApi newInstance(NotificationOptionsModule module,
      y_2 retrofit) {
    // The module result goes through Preconditions.e before being handed back.
    return Preconditions.checkNotNullFromProvides(module.provideUserNotificationOptionsApi(retrofit));
  }

  @Override
  public UserNotificationOptionsApi get() {
    return newInstance(module, retrofitProvider.get());
  }
}
