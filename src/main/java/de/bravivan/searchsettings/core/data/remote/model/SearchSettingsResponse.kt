package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Answer of loading and of saving the search settings.
 */
@Serializable
data class SearchSettingsResponse(
    val searchSettings: SearchSettingsWithPermission,
)
