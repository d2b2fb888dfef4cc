/*
 * Holds the width, color and stroke style used to draw a lifestyle chip's outline.
 */
package de.bravivan.uicomponentscompose.lifestylechip.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.drawscope.Stroke

data class LifestyleChipBorder(val width: Dp, val color: Color, val stroke: Stroke)
