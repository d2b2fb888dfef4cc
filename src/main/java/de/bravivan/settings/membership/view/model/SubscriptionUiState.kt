/*
 * Picks the fragment's entries: a static notice without a subscription, or the manage entry plus
 * an optional cancel entry.
 */
package de.bravivan.settings.membership.view.model

/**
 * A subscription can be managed in its store, and cancelled when cancellation is offered.
 */
sealed interface SubscriptionUiState {
    object NoSubscriptionMembership : SubscriptionUiState

    data class SubscriptionMembership(val isCancellationAvailable: Boolean) : SubscriptionUiState
}
