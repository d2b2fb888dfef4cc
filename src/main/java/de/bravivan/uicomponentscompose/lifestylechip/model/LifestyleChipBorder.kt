package de.bravivan.uicomponentscompose.lifestylechip.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import v0.k_2

/**
 * Width and color describe the outline drawn around a lifestyle chip.
 */
data class LifestyleChipBorder(val width: Dp, val color: Color, val stroke: k_2)
