package de.bravivan.messenger.deeplink.domain.resolver

import de.bravivan.core.models.Result
import de.bravivan.messenger.deeplink.domain.model.DeepLink
import de.bravivan.messenger.deeplink.domain.model.SearchSettingsDeepLinkDestination

import extensions.orDefault

import wrapper.UriParseWrapper

import java.security.InvalidParameterException

internal class SearchSettingsDeepLinkResolver(
    private val uriParseWrapper: UriParseWrapper
) : DeepLinkResolver {

    private fun createDeeplink(data: String): DeepLink {
        // The full input string is kept as the parameter.
        return DeepLink(SearchSettingsDeepLinkDestination, data)
    }

    override fun canResolve(data: String): Boolean {
        // Matches any path with this prefix, including longer ones such as "/searchsettingsx".
        return uriParseWrapper.parsePath(data)?.startsWith("/searchsettings").orDefault(false)
    }

    override suspend fun resolve(data: String): Result<DeepLink> {
        return if (canResolve(data)) {
            Result.Success(createDeeplink(data))
        } else {
            Result.Error(InvalidParameterException("Invalid parameter passed to resolver"))
        }
    }
}
