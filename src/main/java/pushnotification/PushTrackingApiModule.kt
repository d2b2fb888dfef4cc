/*
 * Dagger module that creates both push-notification tracking API interfaces from the injected
 * Retrofit instance. Both therefore share whatever base URL, client and converters that instance
 * was configured with.
 */
package pushnotification

import dagger.Module
import dagger.Provides
import de.bravivan.notification.tracking.data.remote.api.AppInstallerPushNotificationTrackingApi
import de.bravivan.notification.tracking.data.remote.api.PushNotificationTrackingApi
import retrofit2.Retrofit

@Module
internal class PushTrackingApiModule {
    /**
     * The method is unscoped, so each injection creates a new Retrofit proxy.
     */
    @Provides
    fun provideAppInstallerPushNotificationTrackingApi(
        retrofit: Retrofit,
    ): AppInstallerPushNotificationTrackingApi {
        return retrofit.create(AppInstallerPushNotificationTrackingApi::class.java)
    }

    @Provides
    fun providePushNotificationTrackingApi(retrofit: Retrofit): PushNotificationTrackingApi {
        return retrofit.create(PushNotificationTrackingApi::class.java)
    }
}
