/*
 * The fragment draws nothing for NoOverlay and the matching info overlay otherwise.
 */
package de.bravivan.settings.membership.view.model

/**
 * A subscription bought outside the Play Store can't be managed here; an overlay says where.
 */
sealed interface OverlayUiState {
    object NoOverlay : OverlayUiState
    object IosSubscriptionInfo : OverlayUiState
    object WebSubscriptionInfo : OverlayUiState
}
