/*
 * Checks a candidate against the repository's current list. contains uses data class equality, so
 * both codes must match exactly, including case: ("de", "de") is rejected if the list holds ("DE",
 * "de").
 */
package de.bravivan.messenger.app.login.registration.country.domain

import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry

interface IsValidForSelectionRegistrationCountryUseCase {
    operator fun invoke(country: SignUpCountry): Boolean
}

/**
 * Only a country of the sign-up list can be chosen.
 */
class IsValidForSelectionRegistrationCountryUseCaseImpl(
    private val signUpCountryRepository: SignUpCountryRepository
) : IsValidForSelectionRegistrationCountryUseCase {
    override fun invoke(country: SignUpCountry): Boolean =
        signUpCountryRepository.getSignUpCountries().contains(country)
}
