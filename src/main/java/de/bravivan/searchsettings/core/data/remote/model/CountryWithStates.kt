package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

/**
 * A searched country with the searched states (regions) in it; no states means the whole country.
 */
@Serializable
data class CountryWithStates(
    val countryCode: String,
    val stateCodes: List<String> = emptyList(),
)
