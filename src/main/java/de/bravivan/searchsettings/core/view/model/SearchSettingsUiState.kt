/*
 * Either a loading placeholder or the finished list of rows to show.
 */
package de.bravivan.searchsettings.core.view.model

sealed interface SearchSettingsUiState {
    data object Loading : SearchSettingsUiState

    data class Content(val items: List<SearchSettingsItem>) : SearchSettingsUiState
}
