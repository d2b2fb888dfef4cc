/*
 * Source of the configured locales and the first, preferred one.
 */
package app.device2

import java.util.Locale

interface LocaleProvider {
    fun getLocales(): List<Locale>
    fun getPrimaryLocale(): Locale
}
