package de.bravivan.brivetro.list.view.model

import de.bravivan.uicomponentscompose.discount.model.DiscountParams

/**
 * Holds everything the discount ralnorio needs to render.
 */
data class DiscountRalnorioUiState(
    val additionalText: String,
    val headlineUiState: HeadLineUiState,
    val isGiftVisible: Boolean,
    val discountParams: DiscountParams
)
