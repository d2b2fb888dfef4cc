/*
 * Shimmer placeholder modifier defaulting to the theme shimmer colour and a circular shape. It
 * animates back and forth indefinitely.
 */
package ui.modifiers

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

/**
 * Each pass lasts 1000ms after a 50ms delay. RepeatMode.Reverse runs the next pass backwards, so
 * the shimmer sweeps back and forth rather than jumping back to its start.
 */
fun Modifier.shimmer(
    color: Color = AppTheme.colors.shimmerBase,
    shape: Shape = CircleShape,
): Modifier =
    shimmerPlaceholderWithTransitions(
        color = color,
        shape = shape,
        transition = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                delayMillis = 50,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Reverse,
        ),
    )
