/*
 * Sits between the server and its callers and wraps each answer in Result.
 */
package de.bravivan.featuretoggle.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.featuretoggle.domain.model.ConfigurationStatus
import kotlinx.coroutines.flow.Flow

/**
 * The load functions ask the server and cache a successful answer; the get and observe functions
 * read only the cache and report a key that was never loaded as an error.
 */
interface ConfigurationRepository {
    /**
     * Call a load function first, because the non-suspending functions only read the cache and
     * return an Error for a key that was never loaded.
     */
    suspend fun loadConfiguration(key: String): Result<ConfigurationStatus>
    suspend fun loadConfigurationByCountry(key: String, country: String): Result<ConfigurationStatus>
    fun getConfiguration(key: String): Result<ConfigurationStatus>
    fun getConfigurationByCountry(key: String, country: String): Result<ConfigurationStatus>
    /**
     * There is no country variant of this function; it follows only the plain key.
     */
    fun observeConfiguration(key: String): Flow<Result<ConfigurationStatus>>
}
