package de.bravivan.dorsano.lifestyle.highlights.view.compose.model

import t0.w0_2

/**
 * isSelected and position default to false and 0 when not given.
 */
internal data class LifestyleHighlightUiModel(
    val identifier: Long,
    val color: w0_2,
    val label: String,
    val isSelected: Boolean = false,
    val lifestyleIconRes: Int,
    val position: Int = 0
)
