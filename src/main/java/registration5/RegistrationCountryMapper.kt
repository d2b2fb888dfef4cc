/*
 * Declares conversions between sign-up countries and UI models: a list with the current selection
 * marked, and a single UI model back.
 */
package registration5

import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry
import de.bravivan.messenger.app.login.registration.country.view.model.RegistrationCountryUi

interface RegistrationCountryMapper {
    fun toUiModels(from: List<SignUpCountry>, currentSelected: SignUpCountry?): List<RegistrationCountryUi>
    fun toSignUpCountry(country: RegistrationCountryUi): SignUpCountry
}
