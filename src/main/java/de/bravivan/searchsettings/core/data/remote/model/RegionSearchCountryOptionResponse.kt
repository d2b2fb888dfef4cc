/*
 * Describes one selectable country for region search, with its code, translated name and nested
 * state options.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class RegionSearchCountryOptionResponse(
    val countryCode: String,
    val translatedCountryName: String,
    val states: List<RegionSearchStateOptionResponse>,
)
