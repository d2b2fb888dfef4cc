package de.bravivan.uicomponentscompose.lifestylechip.model

import androidx.compose.material3.SelectableChipColors

/**
 * Represents the content of a chip with a lifestyle icon
 * @param lifestyleIconResId Resource id of lifestyle icon which should be displayed
 * @param colors Colors of the chip
 * @param border [LifestyleChipBorder] which defines border of the chip
 * @param isSelected Whether the chip is selected
 */
data class LifestyleChipContent(
    val lifestyleIconResId: Int,
    val colors: SelectableChipColors,
    val border: LifestyleChipBorder? = null,
    val isSelected: Boolean = false
)
