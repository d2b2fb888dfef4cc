package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

/**
 * What the member can choose from: the countries and distance ranges of the distance search and
 * the countries and regions of the region search.
 */
@Serializable
data class SearchOptionsResponse(
    val distanceSearchOptions: DistanceSearchOptionsResponse? = null,
    val regionSearchOptions: RegionSearchOptionsResponse? = null,
)
