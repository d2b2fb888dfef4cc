/*
 * Builds a language-country tag from a sign-up country, so language "DE" and country "AT" give
 * "de-AT".
 */
package login.registration

import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry
import java.util.Locale

class CountryLocaleFormatter {
    fun formatLocale(signUpCountry: SignUpCountry): String {
        // Root locale keeps lowercasing independent of the device language; the country value is
        // used unchanged.
        val language = signUpCountry.language.lowercase(Locale.ROOT)
        val country = signUpCountry.country
        return "$language-$country"
    }
}
