/*
 * Picks a default sign-up country for a country and language code from a given list, comparing
 * both codes ignoring case.
 */
package de.bravivan.messenger.app.login.registration.country.domain

import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry

interface GetPreSelectedCountryRegistrationCountryUseCase {
    operator fun invoke(country: String, language: String, countries: List<SignUpCountry>): SignUpCountry?
}

/**
 * The sign-up country of the device locale: the entry with the same country and language, else
 * the first entry of that country; null when the country is not offered.
 */
class GetPreSelectedCountryRegistrationCountryUseCaseImpl : GetPreSelectedCountryRegistrationCountryUseCase {
    override fun invoke(country: String, language: String, countries: List<SignUpCountry>): SignUpCountry? {
        // For example, with the list [(CH, de), (CH, fr)], country "ch" and language "it" have no
        // language match, so the result is (CH, de). Country "AT", or an empty list, gives null.
        val sameCountry = countries.filter { it.country.equals(country, ignoreCase = true) }
        return sameCountry.firstOrNull { it.language.equals(language, ignoreCase = true) } ?: sameCountry.firstOrNull()
    }
}
