/*
 * Stores the chosen sign-up country in a plain property and in a MutableStateFlow, so callers can
 * read it once or collect changes. The flow starts at null.
 */
package country

import kotlinx.coroutines.flow.MutableStateFlow
import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry
import login.usecase.SelectedSignUpCountryRepository

class SelectedSignUpCountryHolder : SelectedSignUpCountryRepository {

    private val selectedCountryState: MutableStateFlow<SignUpCountry?> = MutableStateFlow(null)

    override fun getSelectedCountryFlow(): MutableStateFlow<SignUpCountry?> {
        return selectedCountryState
    }

    override var selectedCountry: SignUpCountry? = null
        set(value) {
            // The flow is written before the backing field. Assigning an equal value again does
            // not emit, because StateFlow drops equal values.
            getSelectedCountryFlow().value = value
            field = value
        }
}
