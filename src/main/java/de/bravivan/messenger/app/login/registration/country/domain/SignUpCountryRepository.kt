package de.bravivan.messenger.app.login.registration.country.domain

/**
 * The countries sign-up is offered in, as the login and registration screens read them.
 */
interface SignUpCountryRepository : SignUpCountriesRepository
