/*
 * Chooses between the loading state and mapped settings content for the search settings screen.
 */
package ui

import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.view.model.SearchSettingsUiState
import premium.di.CompositeSearchSettingsMapper

/**
 * The search settings screen of the loading flag and the settings: the rows while settings are
 * there and nothing loads, else the loading state.
 */
class SearchSettingsUiStateFactory(private val searchSettingsMapper: CompositeSearchSettingsMapper) {
    /**
     * Loading wins even when settings are present, and the mapper runs only for non-null settings
     * while nothing loads.
     */
    fun create(loading: Boolean, searchSettings: SearchSettingsEntity?): SearchSettingsUiState =
        if (loading || searchSettings == null) SearchSettingsUiState.Loading
        else SearchSettingsUiState.Content(searchSettingsMapper.map(searchSettings))
}
