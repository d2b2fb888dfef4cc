/*
 * Checks a possibly missing country before it is used for sign-up. For example, null, ("DE", "")
 * and (" ", "de") all fail, while ("DE", "de") passes.
 */
package de.bravivan.messenger.app.login.registration.country.domain

import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry

interface IsCountryValidRegistrationCountryUseCase {
    operator fun invoke(country: SignUpCountry?): Boolean
}

/**
 * A country needs both a country and a language code to sign up with.
 */
class IsCountryValidRegistrationCountryUseCaseImpl : IsCountryValidRegistrationCountryUseCase {
    override fun invoke(country: SignUpCountry?): Boolean =
        country != null && country.country.isNotBlank() && country.language.isNotBlank()
}
