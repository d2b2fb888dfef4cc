/*
 * Recognises conversation links: the path starts with /conversation and a chiffre query parameter
 * is present, as in links from ConversationDeeplinkUriFactory. The DeepLink carries the chiffre
 * value, so /conversation?chiffre=ab7 yields ab7, and a null value becomes an empty string via
 * orEmpty. resolve re-checks canResolve and otherwise returns an InvalidParameterException error.
 */
package de.bravivan.messenger.deeplink.domain.resolver

import de.bravivan.core.models.Result
import de.bravivan.messenger.deeplink.domain.model.ConversationDeepLinkDestination
import de.bravivan.messenger.deeplink.domain.model.DeepLink

import extensions.orDefault

import wrapper.UriParseWrapper

import java.security.InvalidParameterException

internal class ConversationDeepLinkResolver(
    private val uriParseWrapper: UriParseWrapper
) : DeepLinkResolver {

    /**
     * Parses the string a second time; resolve calls this only after canResolve has passed.
     */
    private fun createDeeplink(data: String): DeepLink {
        val parsedUri = uriParseWrapper.parse(data)
        return DeepLink(
            deepLinkType = ConversationDeepLinkDestination,
            deepLinkParameter = parsedUri.getQueryParameter(
                "chiffre"
            ).orEmpty()
        )
    }

    override fun canResolve(data: String): Boolean {
        val parsedUri = uriParseWrapper.parse(data)

        return parsedUri.path?.startsWith("/conversation").orDefault(false)
                && parsedUri.queryParameterNames.contains(
            "chiffre"
        )
    }

    override suspend fun resolve(data: String): Result<DeepLink> {
        return if (canResolve(data)) {
            Result.Success(createDeeplink(data))
        } else {
            Result.Error(InvalidParameterException("Invalid parameter passed to resolver"))
        }
    }
}
