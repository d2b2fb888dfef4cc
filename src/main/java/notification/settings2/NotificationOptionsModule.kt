/*
 * Builds the notification options API from the given Retrofit instance and wraps a remote data
 * source in the repository implementation. The two providers do not depend on each other and keep
 * no state between calls.
 */
package notification.settings2

import de.bravivan.notification.data.settings.UserNotificationOptionsRepositoryImpl
import de.bravivan.notification.data.settings.remote.api.UserNotificationOptionsApi
import de.bravivan.notification.domain.UserNotificationOptionsRepository
import notification.options.remote.UserNotificationOptionsRemoteDataSource
import retrofit2.Retrofit

/**
 * The notification options' API and repository, for NotificationOptionsApiFactory and
 * NotificationOptionsRepositoryFactory.
 */
class NotificationOptionsModule {

    /**
     * Retrofit builds the implementation from the interface's annotations, so the base URL and
     * converters come from the Retrofit passed in.
     */
    fun provideUserNotificationOptionsApi(retrofit: Retrofit): UserNotificationOptionsApi =
        retrofit.create(UserNotificationOptionsApi::class.java)

    /**
     * Nothing is cached here: every call constructs a new repository around the given data source.
     */
    fun provideUserNotificationOptionsRepository(
        remoteDataSource: UserNotificationOptionsRemoteDataSource,
    ): UserNotificationOptionsRepository = UserNotificationOptionsRepositoryImpl(remoteDataSource)
}
