/*
 * Builds a relative /conversation URI with the partner id appended, exactly as given, as the
 * chiffre query value.
 */
package de.bravivan.messenger.deeplink.domain.factory

import android.net.Uri

import wrapper.UriParseWrapper

internal class ConversationDeeplinkUriFactory(private val uriParseWrapper: UriParseWrapper) {

    fun create(partnerId: String): Uri {
        return uriParseWrapper.parse(
            "/conversation?chiffre=$partnerId"
        )
    }
}
