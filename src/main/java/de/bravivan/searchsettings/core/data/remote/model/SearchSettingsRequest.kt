package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Body of saving the search settings.
 */
@Serializable
data class SearchSettingsRequest(
    val searchSettings: SearchSettings,
)
