/*
 * Turns deep-link strings into navigation actions for the conversation graph. resolve first calls
 * canResolve, which needs a path starting with "/conversation" and a "chiffre" query parameter,
 * and returns an error when either is missing. createDeeplink then parses the string again and
 * passes the chiffre as ConversationFragmentArgs under the "conversationArgs" key.
 */
package de.bravivan.messaging.screen.domain

import de.bravivan.contract.deeplinking.domain.DeepLinkResolver
import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.contract.deeplinking.domain.model.DeeplinkDestination
import de.bravivan.contract.messaging.screen.view.model.ConversationFragmentArgs
import de.bravivan.core.models.Result
import extensions.orDefault
import java.security.InvalidParameterException
import navigation.ConversationGraph
import net.oblafen.UriHelper

class ConversationDeepLinkResolver(private val uriParseWrapper: UriHelper) : DeepLinkResolver {
    override fun canResolve(data: String): Boolean {
        val uri = uriParseWrapper.parseUri(data)
        // A null path counts as no match, and because the path test is a prefix check,
        // "/conversations?chiffre=x" also matches.
        return (uri.path?.startsWith("/conversation").orDefault(false) && uri.queryParameterNames.contains("chiffre"))
    }

    override suspend fun resolve(data: String): Result<DeeplinkAction> {
        if (!canResolve(data)) return Result.Error(InvalidParameterException("Invalid parameter passed to resolver"))
        return Result.Success(createDeeplink(data))
    }

    private fun createDeeplink(data: String): DeeplinkAction {
        // Falls back to an empty chiffre when the lookup yields null.
        val chiffre = uriParseWrapper.parseUri(data).getQueryParameter("chiffre") ?: ""
        return DeeplinkAction.Navigate(DeeplinkDestination.GraphDestination(ConversationGraph.destinationId,
            mapOf("conversationArgs" to ConversationFragmentArgs(chiffre))))
    }
}
