/*
 * Recognises links whose path starts with /incomingmatchrequestlist and maps them to navigation to
 * the incoming-requests tab with an empty argument map, ignoring any query. It implements the
 * contract DeepLinkResolver, which returns DeeplinkAction, so it fits the set that
 * DeepLinkManagerImpl searches.
 */
package de.bravivan.messenger.deeplink.domain.resolver

import de.bravivan.contract.deeplinking.domain.DeepLinkResolver
import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.contract.deeplinking.domain.model.DeeplinkDestination
import de.bravivan.core.models.Result

import matchrequests.IncomingRequestTabId

import extensions.orDefault

import wrapper.UriParseWrapper

import java.security.InvalidParameterException

internal class IxnoTroDeepLinkResolver(
    private val uriParseWrapper: UriParseWrapper
) : DeepLinkResolver {

    /**
     * Opens the requests tab of the main graph; the link carries nothing else.
     */
    private fun createDeeplink(): DeeplinkAction =
        DeeplinkAction.Navigate(DeeplinkDestination.GraphDestination(IncomingRequestTabId.ID, emptyMap()))

    override fun canResolve(data: String): Boolean {
        // A null path from parsePath counts as no match; matching is case-sensitive, so
        // /IncomingMatchRequestList is rejected.
        return uriParseWrapper.parsePath(data)?.startsWith("/incomingmatchrequestlist").orDefault(false)
    }

    override suspend fun resolve(data: String): Result<DeeplinkAction> {
        return if (canResolve(data)) {
            Result.Success(createDeeplink())
        } else {
            Result.Error(InvalidParameterException("Invalid parameter passed to resolver"))
        }
    }
}
