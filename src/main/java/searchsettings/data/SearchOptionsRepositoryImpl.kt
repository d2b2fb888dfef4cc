/*
 * Holds the latest search options from the server and answers from them. refreshSearchOptions
 * replaces the held response, and the other members read it on each call, so everything reports
 * empty or false until a refresh has succeeded.
 */
package searchsettings.data

import de.bravivan.core.models.Result
import de.bravivan.searchsettings.core.data.remote.model.SearchOptionsResponse
import de.bravivan.searchsettings.core.domain.SearchOptionsRepository
import de.bravivan.searchsettings.core.domain.model.CountryWithStatecodes
import de.bravivan.searchsettings.core.domain.model.RegionSearchCountryOption
import de.bravivan.searchsettings.core.domain.model.RegionSearchStateOption
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity

/**
 * Keeps the last options the server gave in memory; a failed refresh keeps the previous ones.
 */
class SearchOptionsRepositoryImpl(
    private val searchOptionsRemoteDataSource: SearchOptionsRemoteDataSource,
) : SearchOptionsRepository {

    /**
     * Volatile makes a response written by a refresh on one thread visible to readers on other
     * threads.
     */
    @Volatile
    private var searchOptions: SearchOptionsResponse? = null

    /**
     * Rebuilt from the held response on every read; with no stored countries the list is empty.
     */
    override val countryOptions: List<RegionSearchCountryOption>
        get() = searchOptions?.regionSearchOptions?.countries.orEmpty().map { country ->
            RegionSearchCountryOption(
                countryCode = country.countryCode,
                name = country.translatedCountryName,
                states = country.states.map { RegionSearchStateOption(it.stateCode, it.translatedStateName) },
            )
        }

    override suspend fun refreshSearchOptions() {
        val result = searchOptionsRemoteDataSource.getSearchOptions()
        if (result is Result.Success) searchOptions = result.data.searchOptions
    }

    /**
     * An id not found among options gives an empty list of state codes.
     */
    override fun createCountryWithStatecodes(options: List<RegionSearchCountryOption>, countryId: String): CountryWithStatecodes =
        CountryWithStatecodes(countryId, options.firstOrNull { it.countryCode == countryId }?.codesOfStates.orEmpty())

    /**
     * The match ignores case, so "de" finds "DE".
     */
    override fun isCountryAvailableForDistanceSearch(countryCode: String): Boolean =
        searchOptions?.distanceSearchOptions?.availableCountries.orEmpty().any { it.equals(countryCode, ignoreCase = true) }

    override fun getRegionsTextWithCountryPrefix(searchSettings: SearchSettingsEntity): String {
        // Read once here, since each read of countryOptions maps the whole list anew.
        val options = countryOptions
        // Example: a country with states x and y, searched only for x, gives "Name: X", where X is
        // x's translated name. Several countries are joined with "; ".
        return searchSettings.searchCountries.joinToString("; ") { country ->
            val option = options.firstOrNull { it.countryCode == country.countryId }
            // An id missing from the options falls back to the raw id.
            val countryName = option?.name ?: country.countryId
            // A country searched with all of its regions, or one without regions, shows alone.
            if (country.codesOfStates.isEmpty() || option == null || country.codesOfStates.containsAll(option.codesOfStates)) {
                countryName
            } else {
                // A code not among the option's states is shown as the code itself.
                countryName + ": " + country.codesOfStates.joinToString(", ") { code ->
                    option.states.firstOrNull { it.stateCode == code }?.translatedStateName ?: code
                }
            }
        }
    }
}
