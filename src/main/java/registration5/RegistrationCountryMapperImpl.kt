/*
 * Turns sign-up countries into UI rows whose display name is the localized country name. The
 * lowercased language name is appended in parentheses when the same country code occurs more than
 * once in the list. The reverse conversion copies only country and language.
 */
package registration5

import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry
import de.bravivan.messenger.app.login.registration.country.view.model.RegistrationCountryUi
import locale.provider.LocaleFactory

class RegistrationCountryMapperImpl(
    private val localeFactory: LocaleFactory
) : RegistrationCountryMapper {
    private fun formatCountryName(from: List<SignUpCountry>, country: SignUpCountry): String {
        val locale = localeFactory.create(country.language.lowercase(), country.country.lowercase())
        // For example, two entries with country CH, one with language de and one with fr, each get
        // a parenthesized language suffix, while a lone DE entry gets none.
        val suffix = if (isUniqueCountryName(from, country)) "" else " (${locale.displayLanguage.lowercase()})"
        return "${locale.displayCountry}$suffix"
    }

    private fun isUniqueCountryName(from: List<SignUpCountry>, country: SignUpCountry): Boolean {
        // Codes are compared case-insensitively. The country itself is in the list, so a count of
        // 1 means no other entry shares its code.
        return from.filter { it.country.equals(country.country, ignoreCase = true) }.size == 1
    }

    /**
     * Each row is marked selected by SignUpCountry's equals, so a null selection marks no row.
     */
    override fun toUiModels(from: List<SignUpCountry>, currentSelected: SignUpCountry?): List<RegistrationCountryUi> {
        return from.map {
            RegistrationCountryUi(
                country = it.country,
                language = it.language,
                displayName = formatCountryName(from, it),
                isSelected = it == currentSelected
            )
        }
    }

    override fun toSignUpCountry(country: RegistrationCountryUi): SignUpCountry {
        return SignUpCountry(
            country = country.country,
            language = country.language
        )
    }
}
