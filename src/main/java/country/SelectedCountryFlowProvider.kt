/*
 * Passes the repository's sign-up country flow straight through, with no mapping, caching or
 * filtering of its own.
 */
package country

import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry
import kotlinx.coroutines.flow.Flow
import login.usecase.SelectedSignUpCountryRepository

/**
 * The country selected during sign-up, null while none is chosen.
 */
class SelectedCountryFlowProvider(
    private val selectedSignUpCountryRepository: SelectedSignUpCountryRepository
) {
    fun getSignUpCountries(): Flow<SignUpCountry?> = selectedSignUpCountryRepository.getSelectedCountryFlow()
}
