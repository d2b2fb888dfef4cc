/*
 * Builds the intent that opens customer service in a web browser. It looks up the translation for
 * the customer-service URL key, parses that string into a URI, passes the URI to the web browser
 * intent factory, and wraps the resulting intent as a CustomerServiceIntent.
 */
package de.bravivan.messenger.app.login.sensitivedatausagedenied.domain

import de.bravivan.contract.translation.domain.Translator
import translation.TranslationKeys
import browser.WebBrowserIntentFactory
import wrapper.UriParseWrapper

class CustomerServiceIntentFactory(
        private val translator: Translator,
        private val uriParseWrapper: UriParseWrapper,
        private val webBrowserIntentFactory: WebBrowserIntentFactory) {

    fun create(): CustomerServiceIntent {
        val uri = uriParseWrapper.parse(translator.getTranslation(TranslationKeys.CUSTOMER_SERVICE_URL))
        return CustomerServiceIntent(webBrowserIntentFactory.createIntent(uri))
    }
}
