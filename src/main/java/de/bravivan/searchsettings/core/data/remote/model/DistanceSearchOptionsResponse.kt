package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Country codes and distance range names the distance search offers.
 */
@Serializable
data class DistanceSearchOptionsResponse(
    val availableCountries: List<String> = emptyList(),
    val availableDistanceRanges: List<String> = emptyList(),
)
