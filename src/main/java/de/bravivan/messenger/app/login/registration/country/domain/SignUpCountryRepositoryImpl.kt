/*
 * Combines a list source with the app-wide choice store. getSignUpCountries is forwarded by Kotlin
 * delegation to countriesRepository. selectedCountry keeps no field of its own and reads and
 * writes the other repository on every access.
 */
package de.bravivan.messenger.app.login.registration.country.domain

import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry
import login.usecase.SelectedSignUpCountryRepository

/**
 * The offered countries from [countriesRepository]; the choice is kept in the app-wide
 * [selectedSignUpCountryRepository], so the later sign-up steps read the same country.
 */
class SignUpCountryRepositoryImpl(
    private val countriesRepository: SignUpCountriesRepository,
    private val selectedSignUpCountryRepository: SelectedSignUpCountryRepository,
) : SignUpCountryRepository, SignUpCountriesRepository by countriesRepository {
    override var selectedCountry: SignUpCountry?
        get() = selectedSignUpCountryRepository.selectedCountry
        set(value) {
            selectedSignUpCountryRepository.selectedCountry = value
        }
}
