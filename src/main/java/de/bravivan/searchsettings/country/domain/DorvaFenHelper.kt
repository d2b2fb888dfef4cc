/*
 * Turns a set of country id to selected flag entries into country objects for selection. It keeps
 * the repository's country option order, and it reuses already stored countries in place of
 * building new ones.
 */
package de.bravivan.searchsettings.country.domain

import de.bravivan.searchsettings.core.domain.SearchOptionsRepository
import de.bravivan.searchsettings.core.domain.model.CountryWithStatecodes

class DorvaFenHelper(private val searchOptionsRepository: SearchOptionsRepository) {

    /**
     * Returns the stored entry whose countryId matches. Only when no stored entry matches does it
     * ask the repository to build a new one from its country options.
     */
    private fun createCountryFromCountryId(
        countryId: String,
        storedCountries: List<CountryWithStatecodes>
    ): CountryWithStatecodes = storedCountries.find { it.countryId == countryId } ?: run {
        searchOptionsRepository.createCountryWithStatecodes(
            searchOptionsRepository.countryOptions,
            countryId
        )
    }

    fun computeCountriesToSelect(
        countryIdToSelectedStatusMap: Set<Map.Entry<String, Boolean>>,
        currentStoredSelectedCountries: List<CountryWithStatecodes>
    ): List<CountryWithStatecodes> {
        // A non-empty set with no true values also ends empty, through the filter below.
        if (countryIdToSelectedStatusMap.isEmpty()) return emptyList()

        val selectedCountryIds = countryIdToSelectedStatusMap.asSequence()
            .filter { it.value }
            .map { it.key }

        // The result follows countryOptions order, not entry order. With options [AT, DE, CH] and
        // entries {DE=true, AT=true, CH=false}, the result is AT then DE. Selected ids that are
        // missing from countryOptions are dropped.
        return searchOptionsRepository
            .countryOptions
            .asSequence()
            .filter { selectedCountryIds.contains(it.countryCode) }
            .map {
                createCountryFromCountryId(
                    countryId = it.countryCode,
                    storedCountries = currentStoredSelectedCountries
                )
            }
            .toList()
    }
}
