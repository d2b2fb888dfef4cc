/*
 * Formats the default locale as a language tag, so en_US becomes en-US.
 */
package app.auth.session

import app.locale.DefaultLocaleProvider

class AcceptedLanguageHeaderProvider(
    private val localeProvider: DefaultLocaleProvider,
) {
    fun getLanguageTag(): String {
        return localeProvider.get().toString().replace('_', '-')
    }
}
