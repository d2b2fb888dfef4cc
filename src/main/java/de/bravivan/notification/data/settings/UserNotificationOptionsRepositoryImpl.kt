package de.bravivan.notification.data.settings

import de.bravivan.core.models.Result
import de.bravivan.notification.contract.domain.model.UserNotificationOptions
import de.bravivan.notification.domain.UserNotificationOptionsRepository
import java.io.IOException
import notification.options.remote.UserNotificationOptionsRemoteDataSource

/**
 * The user's notification options: the backend holds them, the device keeps the ones last read or
 * saved.
 */
class UserNotificationOptionsRepositoryImpl(
    private val remoteDataSource: UserNotificationOptionsRemoteDataSource,
) : UserNotificationOptionsRepository {

    @Volatile
    private var stored: UserNotificationOptions? = null

    override suspend fun getUserNotificationOptions(): UserNotificationOptions =
        when (val result = remoteDataSource.getUserNotificationOptions()) {
            is Result.Success -> result.data.also { stored = it }
            is Result.Error -> stored ?: throw IOException("The notification options could not be loaded")
        }

    override suspend fun getLocalUserNotificationOptions(): UserNotificationOptions =
        stored ?: getUserNotificationOptions()

    override suspend fun getLocalUserNotificationOptionsAndReload(): UserNotificationOptions {
        val local = getLocalUserNotificationOptions()
        getUserNotificationOptions()
        return local
    }

    override suspend fun updateUserNotificationOptions(userNotificationOptions: UserNotificationOptions): Result<Unit> =
        remoteDataSource.updateUserNotificationOptions(userNotificationOptions).also {
            if (it is Result.Success) stored = userNotificationOptions
        }
}
