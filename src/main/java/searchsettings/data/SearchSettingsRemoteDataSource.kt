/*
 * Pass-through to SearchSettingsApi that reads and writes search settings, returning whatever the
 * API returns without mapping.
 */
package searchsettings.data

import de.bravivan.searchsettings.core.data.remote.SearchSettingsApi
import de.bravivan.searchsettings.core.data.remote.model.SearchSettings
import de.bravivan.searchsettings.core.data.remote.model.SearchSettingsRequest

class SearchSettingsRemoteDataSource (private val searchSettingsApi: SearchSettingsApi) {

    suspend fun getSearchSettings() = searchSettingsApi.getSearchSettings()

    /**
     * The settings are wrapped in a SearchSettingsRequest before sending.
     */
    suspend fun putSearchSettings(searchSettings: SearchSettings) = searchSettingsApi.putSearchSettings(SearchSettingsRequest(searchSettings = searchSettings))
}
