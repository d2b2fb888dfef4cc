package notification.settings2;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import de.bravivan.notification.data.settings.remote.api.UserNotificationOptionsApi;

import retrofit2.Retrofit;

/**
 * Obtains the UserNotificationOptionsApi from the module, given a Retrofit instance. The module is
 * fixed at creation; only the Retrofit is fetched anew on each call.
 */
public final class NotificationOptionsApiFactory implements Factory<UserNotificationOptionsApi> {
  private final NotificationOptionsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NotificationOptionsApiFactory(NotificationOptionsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NotificationOptionsApiFactory create(NotificationOptionsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NotificationOptionsApiFactory(module, retrofitProvider);
  }

  public static UserNotificationOptionsApi newInstance(NotificationOptionsModule module,
      Retrofit retrofit) {
    // The module result goes through Preconditions.e before being handed back.
    return Preconditions.checkNotNullFromProvides(module.provideUserNotificationOptionsApi(retrofit));
  }

  @Override
  public UserNotificationOptionsApi get() {
    return newInstance(module, retrofitProvider.get());
  }
}
