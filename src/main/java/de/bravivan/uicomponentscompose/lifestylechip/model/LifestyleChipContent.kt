package de.bravivan.uicomponentscompose.lifestylechip.model

import h0.f2_2

/**
 * Represents the content of a chip with a lifestyle icon
 * @param lifestyleIconResId Resource id of lifestyle icon which should be displayed
 * @param colors Colors of the chip
 * @param border [LifestyleChipBorder] which defines border of the chip
 * @param isSelected Whether the chip is selected
 */
data class LifestyleChipContent(
    val lifestyleIconResId: Int,
    val colors: f2_2,
    val border: LifestyleChipBorder? = null,
    val isSelected: Boolean = false
)
