/*
 * Recognises links whose URL path contains "/payment/app/telvivia" and maps each one to the fixed
 * Home action, so the link's own content is dropped. Input that does not match yields an error
 * Result holding an InvalidParameterException.
 */
package de.bravivan.messenger.deeplink.domain.resolver

import de.bravivan.contract.deeplinking.domain.DeepLinkResolver
import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.core.models.Result
import net.oblafen.UriHelper
import java.security.InvalidParameterException

class TelviviaDeepLinkResolver(private val uriParseWrapper: UriHelper) : DeepLinkResolver {

    private fun createAction() : DeeplinkAction {
        return DeeplinkAction.Home
    }

    override fun canResolve(data: String): Boolean {
        val urlPath = uriParseWrapper.getUrlPath(data)
        // This is a substring test, so the segment matches anywhere in the path; a null path never
        // matches.
        return urlPath?.contains("/payment/app/telvivia") ?: false
    }

    override suspend fun resolve(data: String): Result<DeeplinkAction> {
        return if (canResolve(data)) {
            Result.Success(createAction())
        } else {
            Result.Error(InvalidParameterException("Invalid parameter passed to telvivia resolver"))
        }
    }

}
