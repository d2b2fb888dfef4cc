/*
 * Searches the repository's current country options in order. A code with no match is returned as
 * it is, for example "XX" gives "XX".
 */
package de.bravivan.searchsettings.core.domain

/**
 * The translated name of a country of the search options; the code itself when it has none.
 */
class GetCountryNameUseCase(private val repository: SearchOptionsRepository) {
    operator fun invoke(countryCode: String): String =
        repository.countryOptions.firstOrNull { it.countryCode == countryCode }?.name ?: countryCode
}
