package de.bravivan.searchsettings.core.domain.model

/**
 * A search country with the ids of its selected regions (state codes).
 */
data class CountryWithStatecodes(
    val countryId: String,
    val stateCodes: List<String>,
)
