/*
 * Reads the user's current sign-up country straight from the repository on each call. It returns
 * null when none is chosen or the choice was cleared.
 */
package de.bravivan.messenger.app.login.registration.country.domain

import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry

interface GetSelectedCountryRegistrationCountryUseCase {
    operator fun invoke(): SignUpCountry?
}

class GetSelectedCountryRegistrationCountryUseCaseImpl(
    private val signUpCountryRepository: SignUpCountryRepository
) : GetSelectedCountryRegistrationCountryUseCase {
    override fun invoke(): SignUpCountry? = signUpCountryRepository.selectedCountry
}
