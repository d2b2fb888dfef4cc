/*
 * UI state: either not displayed, or displayed with a flag for showing the cancellation option.
 */
package de.bravivan.settings.overview.view.model

sealed interface PremiumMemberShipUiState {
    data object NotDisplayed : PremiumMemberShipUiState

    data class Displayed(val isSubscriptionCancellationOptionShown: Boolean) : PremiumMemberShipUiState
}
