/*
 * Resolves a country code to a Locale and to that country's name written in that locale's own
 * language.
 */
package app.location.data

import java.util.Locale

class CountryNameResolver {

    fun getCountryDisplayName(countryCode: String): String {
        val locale = getLocaleForCountry(countryCode)
        return locale.getDisplayCountry(locale)
    }

    fun getLocaleForCountry(countryCode: String): Locale {
        return findLocalesByCountry(countryCode).run {
            pickLocale(this)
        } ?: Locale.getDefault()
    }

    private fun findLocalesByCountry(countryCode: String): List<Locale> = Locale.getAvailableLocales()
        .filter { it.country.equals(countryCode, true) }

    /**
     * Prefers a locale whose language code equals its country code, such as de_DE for "DE";
     * otherwise it takes the last match. An empty list gives null, and getLocaleForCountry then
     * uses the default locale.
     */
    private fun pickLocale(locales: List<Locale>): Locale? = locales.firstOrNull { it.country.equals(it.language, true) } ?: locales.lastOrNull()
}
