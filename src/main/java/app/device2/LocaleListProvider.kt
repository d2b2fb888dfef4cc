/*
 * Copies the configuration's locale list, in order, into a Kotlin list; the primary locale is the
 * first entry.
 */
package app.device2

import android.content.Context
import java.util.Locale

class LocaleListProvider(private val context: Context) : LocaleProvider {

    override fun getLocales(): List<Locale> {
        val localeList = context.resources.configuration.locales
        val locales = mutableListOf<Locale>()

        for (i in 0 until localeList.size()) {
            locales.add(localeList[i])
        }

        return locales
    }

    /**
     * first() throws if the list is empty.
     */
    override fun getPrimaryLocale(): Locale = getLocales().first()
}
