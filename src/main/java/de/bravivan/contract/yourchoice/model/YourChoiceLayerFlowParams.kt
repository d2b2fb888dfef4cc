package de.bravivan.contract.yourchoice.model

import de.bravivan.core.android.model.PaywallOrigin

/**
 * What the "your choice" layer shows (title and the subscription discount around its amount), and
 * where a paywall opened from it is attributed to.
 */
data class YourChoiceLayerFlowParams(
    val layerTitle: String,
    val discountAmountPrefix: String,
    val discountAmountPostfix: String,
    val paywallOrigin: PaywallOrigin,
    val paywallTracking: String
)
