/*
 * Declares the session store of search choices: countryOptions holds nothing until
 * refreshSearchOptions has run, and the other members turn those options or saved settings into
 * selections, availability checks and display text.
 */
package de.bravivan.searchsettings.core.domain

import de.bravivan.searchsettings.core.domain.model.CountryWithStatecodes
import de.bravivan.searchsettings.core.domain.model.RegionSearchCountryOption
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity

/**
 * The choices of the search settings, loaded from the server by [refreshSearchOptions] and kept
 * for the session.
 */
interface SearchOptionsRepository {
    /** The countries of the region search; empty until the options are loaded. */
    val countryOptions: List<RegionSearchCountryOption>

    suspend fun refreshSearchOptions()

    /** The country [countryId] of [options] with every region searched. */
    fun createCountryWithStatecodes(options: List<RegionSearchCountryOption>, countryId: String): CountryWithStatecodes

    /**
     * Takes the country code in the same form as RegionSearchCountryOption.countryCode, which
     * GetDistanceSearchCountriesUseCaseImpl passes in here.
     */
    fun isCountryAvailableForDistanceSearch(countryCode: String): Boolean

    /** The searched countries with their searched regions, e.g. "Germany: Hamburg, Berlin". */
    fun getRegionsTextWithCountryPrefix(searchSettings: SearchSettingsEntity): String
}
