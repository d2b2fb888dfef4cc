/*
 * Turns partner profile deep links into navigation to the match profile graph. resolve first runs
 * canResolve and returns an error result when that check fails. Otherwise createDeeplink looks the
 * chiffre up through the use case and builds fragment parameters from the outcome, so a link that
 * passes the check always ends in navigation.
 */
package de.bravivan.matchprofile.domain

import app.di.models.MatchProfileParamsFactory
import de.bravivan.contract.deeplinking.domain.DeepLinkResolver
import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.contract.deeplinking.domain.model.DeeplinkDestination
import de.bravivan.core.models.Result
import de.bravivan.partner.seldetia.domain.GetSeldeTiaUseCase
import net.oblafen.UriHelper
import navigation.MatchProfileItemIds
import java.security.InvalidParameterException

class PartnerProfileDeepLinkResolver(
    private val uriParseWrapper: UriHelper,
    private val getSeldeTia: GetSeldeTiaUseCase,
    private val matchProfileFragmentParamsFactory: MatchProfileParamsFactory
) : DeepLinkResolver {

    private suspend fun createDeeplink(data: String): DeeplinkAction {
        val uri = uriParseWrapper.parseUri(data)
        // The elvis fallback keeps userId non-null for the lookup below.
        val userId = uri.getQueryParameter("chiffre") ?: ""
        when (val result = getSeldeTia(userId)) {
            is GetSeldeTiaUseCase.Result.Success -> {
                return DeeplinkAction.Navigate(
                    DeeplinkDestination.GraphDestination(
                        id = MatchProfileItemIds.matchProfileGraph,
                        args = mapOf("fragmentParams" to matchProfileFragmentParamsFactory.createFromSeldeTia(result.seldeTia))
                    )
                )
            }
            is GetSeldeTiaUseCase.Result.Error -> {
                // A failed lookup still navigates, building the parameters from the raw chiffre
                // instead of the looked-up entry.
                return DeeplinkAction.Navigate(
                    DeeplinkDestination.GraphDestination(
                        id = MatchProfileItemIds.matchProfileGraph,
                        args = mapOf("fragmentParams" to matchProfileFragmentParamsFactory.createFromUserId(userId))
                    )
                )
            }
        }
    }

    override fun canResolve(data: String): Boolean {
        val uri = uriParseWrapper.parseUri(data)
        // Both checks are required: a matching path without a chiffre key is rejected, and so is a
        // chiffre key on any other path.
        return uri.path?.contains("/partnerProfile") == true &&
            uri.queryParameterNames.contains("chiffre")
    }

    override suspend fun resolve(data: String): Result<DeeplinkAction> {
        if (!canResolve(data)) {
            // Callers receive an error result rather than a thrown exception for links this
            // resolver does not handle.
            return Result.Error(InvalidParameterException("Invalid parameter passed to resolver"))
        } else {
            return Result.Success(
                data = createDeeplink(data)
            )
        }
    }
}
