/*
 * Replaces the whole list of searched countries in the country repository with the given one,
 * regions included.
 */
package de.bravivan.searchsettings.core.domain

import country.CountryRepository
import de.bravivan.searchsettings.core.domain.model.CountryWithStatecodes

class SetSelectedCountriesUseCase(private val countryRepository: CountryRepository) {
    operator fun invoke(countries: List<CountryWithStatecodes>) {
        countryRepository.setSearchCountries(countries)
    }
}
