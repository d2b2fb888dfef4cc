/*
 * Holds one region-search country; codesOfStates derives the code list from states anew on every
 * read, keeping the same order.
 */
package de.bravivan.searchsettings.core.domain.model

/**
 * A country the region search offers, with its regions; [name] is the translated country name.
 */
data class RegionSearchCountryOption(
    val countryCode: String,
    val name: String?,
    val states: List<RegionSearchStateOption>,
) {
    val codesOfStates: List<String>
        get() = states.map { it.stateCode }
}
