/*
 * Adds a readable and writable country choice to the list source, so one object serves both the
 * list and the selection use cases.
 */
package de.bravivan.messenger.app.login.registration.country.domain

import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry

/**
 * The countries sign-up is offered in, as the login and registration screens read them, and the
 * one the user chose.
 */
interface SignUpCountryRepository : SignUpCountriesRepository {
    var selectedCountry: SignUpCountry?
}
