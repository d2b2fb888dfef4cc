/*
 * Exposes the chosen sign-up country twice: as a mutable state flow that callers can observe or
 * write, and as a property. Either one may hold null.
 */
package login.usecase

import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The country chosen during sign-up, for the screens that follow.
 */
interface SelectedSignUpCountryRepository {
    fun getSelectedCountryFlow(): MutableStateFlow<SignUpCountry?>

    var selectedCountry: SignUpCountry?
}
