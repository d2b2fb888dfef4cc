/*
 * Recognises partner-profile links: the path starts with /partnerProfile and a chiffre query
 * parameter is present. The DeepLink uses the partner profile destination and carries the chiffre
 * value, so /partnerProfile?chiffre=k9 yields k9, and a null value becomes an empty string.
 * resolve repeats the check and otherwise returns an InvalidParameterException error.
 */
package de.bravivan.messenger.deeplink.domain.resolver

import de.bravivan.core.models.Result
import de.bravivan.messenger.deeplink.domain.model.DeepLink
import de.bravivan.messenger.deeplink.domain.model.PartnerProfileDeepLinkDestination

import extensions.orDefault

import wrapper.UriParseWrapper

import java.security.InvalidParameterException

internal class PartnerProfileDeepLinkResolver(
    private val uriParseWrapper: UriParseWrapper
) : DeepLinkResolver {

    private fun createDeeplink(data: String): DeepLink {
        val parsedUri = uriParseWrapper.parse(data)
        return DeepLink(
            deepLinkType = PartnerProfileDeepLinkDestination,
            deepLinkParameter = parsedUri.getQueryParameter(
                "chiffre"
            ).orEmpty()
        )
    }

    override fun canResolve(data: String): Boolean {
        val parsedUri = uriParseWrapper.parse(data)

        // Case-sensitive prefix test; a null path gives false.
        return parsedUri.path?.startsWith("/partnerProfile").orDefault(false)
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
