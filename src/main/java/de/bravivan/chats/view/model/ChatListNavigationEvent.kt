/*
 * A closed set of one-off actions the chat list asks its screen to perform: navigating, showing a
 * snackbar, onboarding or a dialog. Objects carry no data, while data classes carry what the
 * target needs.
 */
package de.bravivan.chats.view.model

import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams

sealed interface ChatListNavigationEvent {
    object NavigateToNotificationSettings: ChatListNavigationEvent
    data class NavigateToProfile(val params: MatchProfileParams): ChatListNavigationEvent
    data class NavigateToChat(val userId: String, val unlocked: Boolean): ChatListNavigationEvent
    /**
     * The action lambda takes part in data-class equality, so two snackbars built with separate
     * lambdas compare unequal.
     */
    data class ShowSnackbar(val text: String, val actionLabel: String, val action: () -> Unit): ChatListNavigationEvent
    object ShowMatchRequestOnboarding: ChatListNavigationEvent
    data class OpenRemoveLayer(val params: RemovePartnerDialogParams) : ChatListNavigationEvent
    object DisplayDordeRiaDialog : ChatListNavigationEvent
    object DisplayAppRatingDialog : ChatListNavigationEvent
}
