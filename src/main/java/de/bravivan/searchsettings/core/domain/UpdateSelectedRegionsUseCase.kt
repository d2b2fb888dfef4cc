/*
 * Performs a read-modify-write over the country repository's list of searched countries.
 */
package de.bravivan.searchsettings.core.domain

import country.CountryRepository

/**
 * Replaces the searched regions of one searched country; other countries stay as they are.
 */
class UpdateSelectedRegionsUseCase(private val countryRepository: CountryRepository) {
    /**
     * Maps the current list and writes all of it back; an id that matches no country leaves every
     * entry equal, and an empty regions list means the whole country.
     */
    operator fun invoke(countryId: String, regions: List<String>) {
        countryRepository.setSearchCountries(
            countryRepository.countries.value.map { country ->
                if (country.countryId == countryId) country.copy(codesOfStates = regions) else country
            }
        )
    }
}
