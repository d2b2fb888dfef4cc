package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

/**
 * The search around a postal code within a named distance range.
 */
@Serializable
data class DistanceSearch(
    val countryId: String,
    val zipCode: String,
    val distanceRangeName: String,
)
