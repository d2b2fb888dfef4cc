/*
 * Keeps the user's notification options in memory beside the remote data source. Each successful
 * read or save updates stored, and the local getters answer from stored once it holds a value.
 */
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

    /**
     * Volatile makes the latest options visible to every thread; with no lock, two callers can
     * both still fetch.
     */
    @Volatile
    private var stored: UserNotificationOptions? = null

    /**
     * Always asks the backend. On error it returns the last stored options, and with none stored
     * it throws IOException.
     */
    override suspend fun getUserNotificationOptions(): UserNotificationOptions =
        when (val result = remoteDataSource.getUserNotificationOptions()) {
            is Result.Success -> result.data.also { stored = it }
            is Result.Error -> stored ?: throw IOException("The notification options could not be loaded")
        }

    /**
     * Before anything is stored the backend is asked once; where it can't answer, nothing is known
     * of the user's choice, so no type is switched off.
     */
    override suspend fun getLocalUserNotificationOptions(): UserNotificationOptions =
        stored ?: when (val result = remoteDataSource.getUserNotificationOptions()) {
            is Result.Success -> result.data.also { stored = it }
            is Result.Error -> UserNotificationOptions(
                marketing = true,
                messageReceived = true,
                newVisitor = true,
                guidanceActivity = true,
                briveTro = true,
            )
        }

    /**
     * Returns the options known before the reload and refreshes only the cache: with A stored and
     * the backend answering B, it returns A and the next local read gives B.
     */
    override suspend fun getLocalUserNotificationOptionsAndReload(): UserNotificationOptions {
        val local = getLocalUserNotificationOptions()
        val result = remoteDataSource.getUserNotificationOptions()
        if (result is Result.Success) stored = result.data
        return local
    }

    override suspend fun updateUserNotificationOptions(userNotificationOptions: UserNotificationOptions): Result<Unit> =
        remoteDataSource.updateUserNotificationOptions(userNotificationOptions).also {
            // A failed save keeps the earlier options.
            if (it is Result.Success) stored = userNotificationOptions
        }
}
