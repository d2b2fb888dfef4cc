/*
 * Contract for loading a configuration status by key, optionally narrowed to a country, wrapped in
 * a Result.
 */
package app.featuretoggle2

import de.bravivan.core.models.Result
import de.bravivan.featuretoggle.domain.model.ConfigurationStatus

interface ConfigurationDataSource {

    suspend fun loadConfiguration(key: String): Result<ConfigurationStatus>
    suspend fun loadConfigurationByCountry(key: String, country: String): Result<ConfigurationStatus>

}
