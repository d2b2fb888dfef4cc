/*
 * Recognises links whose URL path contains "/confirm" and turns them into an Authorize action that
 * carries the whole original link. resolve rechecks canResolve itself, so input that does not
 * match comes back as an error Result rather than a thrown exception.
 */
package de.bravivan.messenger.deeplink.domain.resolver

import de.bravivan.contract.deeplinking.domain.DeepLinkResolver
import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.core.models.Result
import net.oblafen.UriHelper
import java.security.InvalidParameterException

class EmailConfirmationDeepLinkResolver(private val uriParseWrapper: UriHelper) : DeepLinkResolver {

    private fun createDeeplink(url: String): DeeplinkAction {
        return DeeplinkAction.Authorize(url)
    }

    override fun canResolve(data: String): Boolean {
        val urlPath = uriParseWrapper.getUrlPath(data)
        // A null path from the helper counts as not resolvable, and the match is a plain substring
        // test, so a path such as "/confirmed" also passes.
        return urlPath?.contains("/confirm") ?: false
    }

    override suspend fun resolve(data: String): Result<DeeplinkAction> {
        return if (canResolve(data)) {
            Result.Success(createDeeplink(data))
        } else {
            Result.Error(InvalidParameterException("Invalid parameter passed to email resolver"))
        }
    }

}
