/*
 * Hands out the country repository's countries flow as it is, so each collector receives the lists
 * the repository emits.
 */
package de.bravivan.searchsettings.core.domain

import country.CountryRepository
import de.bravivan.searchsettings.core.domain.model.CountryWithStatecodes
import kotlinx.coroutines.flow.Flow

class GetSelectedCountriesUseCase(private val countryRepository: CountryRepository) {
    operator fun invoke(): Flow<List<CountryWithStatecodes>> = countryRepository.countries
}
