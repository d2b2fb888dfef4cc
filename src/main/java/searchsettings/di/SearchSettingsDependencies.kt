package searchsettings.di

import country.CountryRepository
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.searchsettings.core.domain.SearchOptionsRepository

/**
 * What the search settings take from the application's graph; the search options and the searched
 * countries live as long as the application.
 */
interface SearchSettingsDependencies {
    fun searchOptionsRepository(): SearchOptionsRepository
    fun countryRepository(): CountryRepository
    fun translator(): Translator
}
