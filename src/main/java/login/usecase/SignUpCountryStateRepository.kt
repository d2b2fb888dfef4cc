/*
 * Extends SignUpCountryRepository with a StateFlow, so callers can read the current SignUpCountry
 * at any time and observe later changes.
 */
package login.usecase

import de.bravivan.messenger.app.login.registration.country.domain.SignUpCountryRepository
import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry
import kotlinx.coroutines.flow.StateFlow

interface SignUpCountryStateRepository : SignUpCountryRepository {
    val signUpCountries: StateFlow<SignUpCountry>
}
