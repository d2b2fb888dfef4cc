/*
 * Keeps configuration statuses in two immutable maps held by state flows, one keyed by status key
 * and one keyed by key and country. Saves replace the whole map, and reads take the current
 * snapshot.
 */
package featuretoggle.local

import de.bravivan.featuretoggle.domain.model.ConfigurationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Keeps the statuses for the lifetime of the process; nothing is written to disk.
 */
class InMemoryConfigurationLocalDataSource : ConfigurationLocalDataSource {

    private val statuses = MutableStateFlow<Map<String, ConfigurationStatus>>(emptyMap())
    private val countryStatuses = MutableStateFlow<Map<Pair<String, String>, ConfigurationStatus>>(emptyMap())

    override fun getConfiguration(key: String): ConfigurationStatus? = statuses.value[key]

    override fun getConfigurationByCountry(key: String, country: String): ConfigurationStatus? =
        countryStatuses.value[key to country]

    override fun observeConfiguration(key: String): Flow<ConfigurationStatus?> =
        statuses.map { it[key] }.distinctUntilChanged()

    override fun saveConfiguration(status: ConfigurationStatus) {
        // update retries the copy-and-add until no other save slipped in between, so concurrent
        // saves keep each other's entries. A later save for the same key replaces the earlier
        // status.
        statuses.update { it + (status.key to status) }
    }

    override fun saveConfigurationByCountry(country: String, status: ConfigurationStatus) {
        countryStatuses.update { it + ((status.key to country) to status) }
    }
}
