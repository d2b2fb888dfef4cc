/*
 * User actions that the membership screen's entries and overlays send to the view model.
 */
package de.bravivan.settings.membership.view.model

sealed interface MembershipUiEvent {
    object Back : MembershipUiEvent
    object OpenManageSubscription : MembershipUiEvent
    object OpenContractCancellation : MembershipUiEvent
    object DismissInfoOverlay : MembershipUiEvent
}
