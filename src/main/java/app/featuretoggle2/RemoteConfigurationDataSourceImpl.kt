/*
 * Fetches a configuration status from ConfigurationApi and turns it into a Result. Both public
 * loaders share one conversion path: an API failure becomes Result.Error through toThrowable,
 * while a successful response goes through responseMapper. A null mapping becomes Result.Error
 * carrying an InvalidParameterException that names the requested key.
 */
package app.featuretoggle2

import de.bravivan.core.models.Result
import de.bravivan.featuretoggle.data.api.ConfigurationApi
import de.bravivan.featuretoggle.data.model.ConfigurationStatusResponse
import de.bravivan.featuretoggle.domain.model.ConfigurationStatus
import de.bravivan.network.common.models.ApiError
import mapper.Mapper
import network.result.ApiResult
import network.result.ApiResult.ApiFailure
import network.result.ApiResult.Success
import java.security.InvalidParameterException

internal class RemoteConfigurationDataSourceImpl(
    private val api: ConfigurationApi,
    private val responseMapper: Mapper<ConfigurationStatusResponse, ConfigurationStatus>
) : ConfigurationDataSource {

    override suspend fun loadConfiguration(key: String): Result<ConfigurationStatus> {
        return api.loadConfiguration(key).mapResponseResult(key)
    }

    override suspend fun loadConfigurationByCountry(key: String, country: String): Result<ConfigurationStatus> {
        return api.loadConfigurationByCountry(key, country).mapResponseResult(key)
    }

    /**
     * Only the key is passed on, not the country, so errors from the country-based load report
     * just the key.
     */
    private fun ApiResult<ConfigurationStatusResponse, ApiError>.mapResponseResult(key: String): Result<ConfigurationStatus> {
        return when (this) {
            is ApiFailure -> Result.Error(error = this.toThrowable())
            is Success -> entity.mapStatusResult(key)
        }
    }

    private fun ConfigurationStatusResponse.mapStatusResult(key: String): Result<ConfigurationStatus> {
        val status = responseMapper.map(this)
        // A null from responseMapper means the response could not be turned into a status, so it
        // is reported as an error instead of a Success.
        return if (status != null) {
            Result.Success(data = status)
        } else {
            val error = InvalidParameterException("Invalid configuration status parameter received for requested key: $key")
            Result.Error(error = error)
        }
    }

}
