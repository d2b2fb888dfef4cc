/*
 * Recognises chat-list links: the path starts with /conversation and there is no chiffre query
 * parameter. This is the reverse of the conversation resolver's test, so a link matches at most
 * one of them. resolve re-checks and keeps the whole raw string as the DeepLink parameter.
 */
package de.bravivan.messenger.deeplink.domain.resolver

import de.bravivan.core.models.Result
import de.bravivan.messenger.deeplink.domain.model.ChatListDeepLinkDestination
import de.bravivan.messenger.deeplink.domain.model.DeepLink

import extensions.orDefault

import wrapper.UriParseWrapper

import java.security.InvalidParameterException

internal class ChatListDeepLinkResolver(
    private val uriParseWrapper: UriParseWrapper
) : DeepLinkResolver {

    private fun createDeeplink(data: String): DeepLink {
        return DeepLink(ChatListDeepLinkDestination, data)
    }

    override fun canResolve(data: String): Boolean {
        val parsedUri = uriParseWrapper.parse(data)

        // A null path gives false; /conversations would also match.
        return parsedUri.path?.startsWith("/conversation").orDefault(false)
                && parsedUri.queryParameterNames.contains(
            "chiffre"
        ).not()
    }

    override suspend fun resolve(data: String): Result<DeepLink> {
        return if (canResolve(data)) {
            Result.Success(createDeeplink(data))
        } else {
            Result.Error(InvalidParameterException("Invalid parameter passed to resolver"))
        }
    }
}
