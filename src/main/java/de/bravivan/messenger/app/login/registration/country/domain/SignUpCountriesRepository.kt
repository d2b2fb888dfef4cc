/*
 * Source of the list of countries in which sign-up is offered.
 */
package de.bravivan.messenger.app.login.registration.country.domain

import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry

interface SignUpCountriesRepository {
    fun getSignUpCountries(): List<SignUpCountry>
}
