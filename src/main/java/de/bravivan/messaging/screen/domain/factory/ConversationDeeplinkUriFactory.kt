/*
 * Builds the relative conversation URI that ConversationDeepLinkResolver accepts, carrying the
 * partner id as its chiffre.
 */
package de.bravivan.messaging.screen.domain.factory

import android.net.Uri
import net.oblafen.UriHelper

class ConversationDeeplinkUriFactory(private val uriParseWrapper: UriHelper) {
    fun create(partnerId: String): Uri {
        return uriParseWrapper.parseUri("/conversation?chiffre=$partnerId")
    }
}
