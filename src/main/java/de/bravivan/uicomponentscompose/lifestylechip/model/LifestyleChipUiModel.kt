/*
 * Models three kinds of lifestyle chip: a similarity chip with a background color and tracking id,
 * an editable chip that can be selected, and an add chip keyed by category id instead of an
 * identifier. Because the class is sealed, a when over it can be exhaustive.
 */
package de.bravivan.uicomponentscompose.lifestylechip.model

import androidx.compose.ui.graphics.Color

sealed class LifestyleChipUiModel {
    data class SimilarityChip(
        val identifier: Long,
        val label: String,
        val color: Color,
        val backgroundColor: Color,
        val lifestyleIconResId: Int,
        val isSimilarity: Boolean,
        val trackingId: String,
    ) : LifestyleChipUiModel()

    data class EditLifestyleChip(
        val identifier: Long,
        val label: String,
        val color: Color,
        val lifestyleIconResId: Int,
        val isSelected: Boolean,
    ) : LifestyleChipUiModel()

    data class AddLifestyleChip(
        val categoryId: Long,
        val color: Color,
        val lifestyleIconResId: Int,
    ) : LifestyleChipUiModel()
}
