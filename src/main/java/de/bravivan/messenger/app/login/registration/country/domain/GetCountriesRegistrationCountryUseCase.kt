/*
 * Hands out the sign-up countries by asking the repository on each call, so the result is whatever
 * the repository returns at that moment.
 */
package de.bravivan.messenger.app.login.registration.country.domain

import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry

interface GetCountriesRegistrationCountryUseCase {
    operator fun invoke(): List<SignUpCountry>
}

class GetCountriesRegistrationCountryUseCaseImpl(
    private val countriesRepository: SignUpCountriesRepository
) : GetCountriesRegistrationCountryUseCase {
    override fun invoke(): List<SignUpCountry> = countriesRepository.getSignUpCountries()
}
