/*
 * Readers get the current list through a StateFlow, and setSearchCountries replaces the list as a
 * whole.
 */
package country

import de.bravivan.searchsettings.core.domain.model.CountryWithStatecodes
import kotlinx.coroutines.flow.StateFlow

/**
 * The countries and regions searched, while the member edits the search settings.
 */
interface CountryRepository {
    val countries: StateFlow<List<CountryWithStatecodes>>

    fun setSearchCountries(countries: List<CountryWithStatecodes>)
}
