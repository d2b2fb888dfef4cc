/*
 * Derives the distance-search countries from the region-search options held by the search options
 * repository.
 */
package de.bravivan.searchsettings.location.domain

import de.bravivan.searchsettings.core.domain.SearchOptionsRepository
import de.bravivan.searchsettings.core.domain.model.DistanceSearchCountryOption

/**
 * Not in the tree; written from its factory and LocationSettingsMapper: the countries of the
 * search options that offer a distance search (no map bounds are known).
 */
class GetDistanceSearchCountriesUseCaseImpl(private val searchOptionsRepository: SearchOptionsRepository) {
    /**
     * Keeps the options whose code passes the availability check and copies over their name and
     * code; the list is empty until the options are loaded, and the bounds are always null.
     */
    operator fun invoke(): List<DistanceSearchCountryOption> =
        searchOptionsRepository.countryOptions
            .filter { searchOptionsRepository.isCountryAvailableForDistanceSearch(it.countryCode) }
            .map { DistanceSearchCountryOption(it.name, it.countryCode, null) }
}
