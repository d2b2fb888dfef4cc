/*
 * Recognises deep-link URIs whose path begins with /conversation and turns them into navigation to
 * the contacts tab graph. canResolve parses the string through UriHelper and rejects any URI that
 * carries a chiffre query parameter. resolve runs the same check and wraps a fixed navigation
 * action, with empty args, in a Result.
 */
package de.bravivan.chats.domain

import android.net.Uri
import de.bravivan.contract.deeplinking.domain.DeepLinkResolver
import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.contract.deeplinking.domain.model.DeeplinkDestination
import de.bravivan.core.models.Result
import contacts.ContactsTabId
import net.oblafen.UriHelper
import java.security.InvalidParameterException

private const val CONVERSATION_PATH = "/conversation"

private const val QUERY_PARAM_NAME_CHIFFRE = "chiffre"

class ChatListDeepLinkResolver(
    private val uriParseWrapper: UriHelper
) : DeepLinkResolver {

    private fun createAction(): DeeplinkAction {
        val graphDestination = DeeplinkDestination.GraphDestination(
            id = ContactsTabId.ID,
            args = emptyMap()
        )
        return DeeplinkAction.Navigate(graphDestination)
    }

    override fun canResolve(data: String): Boolean {
        data.let { uriString ->
            val uri: Uri = uriParseWrapper.parseUri(uriString)
            // This is a prefix match, so /conversation/abc passes, a null path gives false, and
            // /conversation?chiffre=1 is refused.
            return uri.path?.startsWith(CONVERSATION_PATH) == true && !uri.queryParameterNames.contains(
                QUERY_PARAM_NAME_CHIFFRE
            )
        }
    }

    override suspend fun resolve(data: String): Result<DeeplinkAction> {
        if (canResolve(data)) {
            return Result.Success(createAction())
        }

        // Data that fails the check produces an Error holding InvalidParameterException instead of
        // a thrown exception.
        return Result.Error(InvalidParameterException("Invalid parameter passed to resolver"))
    }
}
