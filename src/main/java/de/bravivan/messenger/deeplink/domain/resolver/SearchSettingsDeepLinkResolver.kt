/*
 * Recognises links whose path starts with /searchsettings and maps them to navigation to the
 * search settings fragment id with no arguments; query parameters are ignored. Like the other
 * contract resolvers, it returns DeeplinkAction, so DeepLinkManagerImpl can pick it from its
 * resolver set.
 */
package de.bravivan.messenger.deeplink.domain.resolver

import de.bravivan.contract.deeplinking.domain.DeepLinkResolver
import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.contract.deeplinking.domain.model.DeeplinkDestination
import de.bravivan.core.models.Result

import searchsettings.SearchSettingsNavIds

import extensions.orDefault

import wrapper.UriParseWrapper

import java.security.InvalidParameterException

internal class SearchSettingsDeepLinkResolver(
    private val uriParseWrapper: UriParseWrapper
) : DeepLinkResolver {

    /**
     * Opens the search settings of the main graph; the link carries nothing else.
     */
    private fun createDeeplink(): DeeplinkAction =
        DeeplinkAction.Navigate(DeeplinkDestination.GraphDestination(SearchSettingsNavIds.searchSettingsFragment, emptyMap()))

    override fun canResolve(data: String): Boolean {
        // A null path counts as no match, and /searchsettings/anything also matches as a prefix.
        return uriParseWrapper.parsePath(data)?.startsWith("/searchsettings").orDefault(false)
    }

    override suspend fun resolve(data: String): Result<DeeplinkAction> {
        return if (canResolve(data)) {
            Result.Success(createDeeplink())
        } else {
            Result.Error(InvalidParameterException("Invalid parameter passed to resolver"))
        }
    }
}
