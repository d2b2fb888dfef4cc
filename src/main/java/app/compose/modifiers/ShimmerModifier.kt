/*
 * Builds a shimmer placeholder in the theme's shimmer color, circle-shaped by default, whose
 * transition loops without end.
 */
package app.compose.modifiers

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.ui.theme.AppTheme
import compose.modifiers.shimmerPlaceholderWithTransitions

fun Modifier.shimmer(
    color: Color = AppTheme.shimmerColor,
    shape: Shape = CircleShape,
): Modifier = shimmerPlaceholderWithTransitions(
    color = color,
    shape = shape,
    transition = infiniteRepeatable(
        tween(1000, 50, LinearEasing),
        RepeatMode.Reverse,
    ),
)
