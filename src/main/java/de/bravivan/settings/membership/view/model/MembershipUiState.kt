/*
 * The fragment shows the loading content for Loading, and for Content the subscription entries
 * with their overlay.
 */
package de.bravivan.settings.membership.view.model

/**
 * Loading until the subscription status and the cancellation check have both arrived.
 */
sealed interface MembershipUiState {
    object Loading : MembershipUiState

    data class Content(
        val subscriptionUiState: SubscriptionUiState,
        val overlayUiState: OverlayUiState,
    ) : MembershipUiState
}
