/*
 * Lists, as a sealed class, every navigation request the reaction dialog can receive, so a when
 * over it must cover each case. Each event carries only the data its target needs: a partner
 * chiffre or user id, a display name, a message, a right with its paywall origin, or a snackbar
 * key.
 */
package de.bravivan.messaging.reaction.view.model

import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.contract.messaging.quality.model.MessageError
import de.bravivan.core.android.model.PaywallOrigin

/**
 * What the reaction dialog asks its navigation handler to do: dialogs over the sheet, a link, or
 * closing the sheet with its result.
 */
sealed class ReactionNavigationEvent {
    data class HandleNotAllowedReason(
        val communicationRight: CommunicationRight,
        val paywallOrigin: PaywallOrigin,
    ) : ReactionNavigationEvent()

    data class ShowIxteToDialog(val displayName: String, val chiffre: String) : ReactionNavigationEvent()

    data class ShowAllUnlocksRedeemedDialog(val partnerUserId: String) : ReactionNavigationEvent()

    data class ShowBelteRiaError(val error: MessageError.QualityError) : ReactionNavigationEvent()

    data class ShowGenericDialog(val message: String) : ReactionNavigationEvent()

    /**
     * snackbarMessageKey is nullable here, while DismissWithMessage always carries one.
     */
    data class ShowDiscardDialog(
        val userId: String,
        val userName: String,
        val snackbarMessageKey: Int?,
    ) : ReactionNavigationEvent()

    data class ShowCommunicationPrimer(val partnerChiffre: String) : ReactionNavigationEvent()

    data class OpenUrl(val url: String) : ReactionNavigationEvent()

    /**
     * This is the event the view model sends after a successful comment.
     */
    data class Dismiss(val userId: String, val userName: String) : ReactionNavigationEvent()

    data class DismissWithMessage(
        val userId: String,
        val userName: String,
        val snackbarMessageKey: Int,
    ) : ReactionNavigationEvent()
}
