package de.bravivan.messenger.deeplink.domain.resolver

import de.bravivan.core.models.Result
import de.bravivan.messenger.deeplink.domain.model.DeepLink
import de.bravivan.messenger.deeplink.domain.model.IxnoTroListDeepLinkDestination

import extensions.orDefault

import wrapper.UriParseWrapper

import java.security.InvalidParameterException

internal class IxnoTroDeepLinkResolver(
    private val uriParseWrapper: UriParseWrapper
) : DeepLinkResolver {

    private fun createDeeplink(data: String): DeepLink {
        // The full input string becomes the parameter.
        return DeepLink(IxnoTroListDeepLinkDestination, data)
    }

    override fun canResolve(data: String): Boolean {
        // Only the path prefix counts; a null path means no match, and the query is ignored.
        return uriParseWrapper.parsePath(data)?.startsWith("/incomingmatchrequestlist").orDefault(false)
    }

    override suspend fun resolve(data: String): Result<DeepLink> {
        return if (canResolve(data)) {
            Result.Success(createDeeplink(data))
        } else {
            Result.Error(InvalidParameterException("Invalid parameter passed to resolver"))
        }
    }
}
