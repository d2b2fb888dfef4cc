/*
 * Contract for the configuration cache. Lookups return null when nothing was saved, and
 * observeConfiguration emits the global status for a key, null included.
 */
package featuretoggle.local

import de.bravivan.featuretoggle.domain.model.ConfigurationStatus
import kotlinx.coroutines.flow.Flow

/**
 * Cache of loaded configuration statuses, global ones by key and country ones by key and country.
 */
interface ConfigurationLocalDataSource {
    fun getConfiguration(key: String): ConfigurationStatus?
    fun getConfigurationByCountry(key: String, country: String): ConfigurationStatus?
    fun observeConfiguration(key: String): Flow<ConfigurationStatus?>
    fun saveConfiguration(status: ConfigurationStatus)
    fun saveConfigurationByCountry(country: String, status: ConfigurationStatus)
}
