/*
 * Contract for the user configuration cache: a read that may load, a cached read, an observable
 * stream, an explicit reload and a clear.
 */
package de.bravivan.userconfiguration.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.userconfiguration.domain.model.UserConfiguration
import kotlinx.coroutines.flow.Flow

interface UserConfigurationRepository {
    /** Loads from the server when forced or when nothing is cached yet; a failed load keeps the cache. */
    suspend fun getUserConfiguration(forceRefresh: Boolean): UserConfiguration

    /** The cached configuration, empty before the first load. */
    fun getCachedUserConfiguration(): UserConfiguration

    /**
     * With the shown implementation, this starts with the current value and emits each later
     * replacement.
     */
    fun observeUserConfiguration(): Flow<UserConfiguration>

    /** Loads from the server and caches a successful answer. */
    suspend fun updateUserConfiguration(): Result<UserConfiguration>

    /**
     * Empties the cache so that the next getUserConfiguration loads again.
     */
    suspend fun clearUserConfiguration()
}
