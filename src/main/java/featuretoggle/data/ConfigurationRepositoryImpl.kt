/*
 * Serves feature configuration statuses by key, globally or per country. The load methods fetch
 * from the remote data source and copy each success into the local cache. The get and observe
 * methods read only that cache and never touch the network, so a key has to be loaded before it
 * can be read, or the read returns an Error.
 */
package featuretoggle.data

import app.featuretoggle2.ConfigurationDataSource
import de.bravivan.core.models.Result
import de.bravivan.featuretoggle.domain.model.ConfigurationStatus
import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository
import featuretoggle.local.ConfigurationLocalDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ConfigurationRepositoryImpl(
    private val remoteConfigurationDataSource: ConfigurationDataSource,
    private val featureToggleLocalDataStore: ConfigurationLocalDataSource
) : ConfigurationRepository {

    /**
     * A failed remote load is returned unchanged and leaves any earlier cached status in place.
     */
    override suspend fun loadConfiguration(key: String): Result<ConfigurationStatus> {
        val result = remoteConfigurationDataSource.loadConfiguration(key)
        if (result is Result.Success) {
            featureToggleLocalDataStore.saveConfiguration(result.data)
        }
        return result
    }

    override suspend fun loadConfigurationByCountry(key: String, country: String): Result<ConfigurationStatus> {
        val result = remoteConfigurationDataSource.loadConfigurationByCountry(key, country)
        if (result is Result.Success) {
            // The status is cached under its own key together with this country, which is the pair
            // getConfigurationByCountry looks up.
            featureToggleLocalDataStore.saveConfigurationByCountry(country, result.data)
        }
        return result
    }

    override fun getConfiguration(key: String): Result<ConfigurationStatus> =
        featureToggleLocalDataStore.getConfiguration(key).toResult(key)

    override fun getConfigurationByCountry(key: String, country: String): Result<ConfigurationStatus> =
        featureToggleLocalDataStore.getConfigurationByCountry(key, country).toResult(key)

    override fun observeConfiguration(key: String): Flow<Result<ConfigurationStatus>> =
        featureToggleLocalDataStore.observeConfiguration(key).map { it.toResult(key) }

    /**
     * Turns a cache miss into an Error that names the key.
     */
    private fun ConfigurationStatus?.toResult(key: String): Result<ConfigurationStatus> =
        if (this != null) {
            Result.Success(this)
        } else {
            Result.Error(NoSuchElementException("No configuration loaded for key: $key"))
        }
}
