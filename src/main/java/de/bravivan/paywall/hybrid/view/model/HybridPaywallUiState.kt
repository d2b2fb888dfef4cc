package de.bravivan.paywall.hybrid.view.model

/**
 * The web page may hide the toolbar's close button while the user enters payment data.
 */
data class HybridPaywallUiState(
    val isCloseButtonVisible: Boolean,
)
