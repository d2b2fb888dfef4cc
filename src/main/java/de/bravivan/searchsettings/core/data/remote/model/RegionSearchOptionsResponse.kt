/*
 * Wraps the region search options; countries is nullable, so a null list stays distinct from an
 * empty one.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class RegionSearchOptionsResponse(
    val countries: List<RegionSearchCountryOptionResponse>?,
)
