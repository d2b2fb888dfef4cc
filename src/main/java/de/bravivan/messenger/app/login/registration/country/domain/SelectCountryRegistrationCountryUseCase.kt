/*
 * Stores the user's sign-up country choice, or clears it, by writing the repository's
 * selectedCountry as given.
 */
package de.bravivan.messenger.app.login.registration.country.domain

import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry

interface SelectCountryRegistrationCountryUseCase {
    /**
     * Null clears the choice.
     */
    operator fun invoke(country: SignUpCountry?)
}

class SelectCountryRegistrationCountryUseCaseImpl(
    private val signUpCountryRepository: SignUpCountryRepository
) : SelectCountryRegistrationCountryUseCase {
    override fun invoke(country: SignUpCountry?) {
        signUpCountryRepository.selectedCountry = country
    }
}
