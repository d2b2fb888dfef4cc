/*
 * Keeps the list in a private mutable flow and hands out only a read-only view of it.
 */
package country

import de.bravivan.searchsettings.core.domain.model.CountryWithStatecodes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the searched countries in memory; the search settings save them with the rest.
 */
class CountryRepositoryImpl : CountryRepository {
    /**
     * Starts empty, so collectors see an empty list until the first set.
     */
    private val searchCountries = MutableStateFlow<List<CountryWithStatecodes>>(emptyList())

    override val countries: StateFlow<List<CountryWithStatecodes>> = searchCountries.asStateFlow()

    override fun setSearchCountries(countries: List<CountryWithStatecodes>) {
        // Setting a list equal to the current one emits nothing, because StateFlow skips equal
        // values.
        searchCountries.value = countries
    }
}
