/*
 * Provides the shimmer modifier used by the loading skeletons by handing an endless animation
 * spec, the theme shimmer color and a circle shape to shimmerPlaceholderWithTransitions.
 */
package app.ui.loading

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import app.ui.theme.DlsColors
import compose.modifiers.shimmerPlaceholderWithTransitions

// Pulsing placeholder used for loading skeletons.
fun Modifier.shimmer(): Modifier {
    // Each iteration waits 50 ms, then runs 800 ms, and Reverse plays alternate runs backwards.
    val transition = infiniteRepeatable<Float>(
        animation = tween(
            durationMillis = 800,
            delayMillis = 50,
            easing = LinearOutSlowInEasing,
        ),
        repeatMode = RepeatMode.Reverse,
    )

    return shimmerPlaceholderWithTransitions(
        transition = transition,
        color = DlsColors.shimmerColor,
        shape = CircleShape,
    )
}
