/*
 * Paints a background whose colour animates back and forth between two colours, drawn in the given
 * shape.
 */
package shimmer

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Fills the element with a colour pulsing between [baseColor] and [highlightColor] for as long as
 * it is shown.
 */
fun Modifier.shimmer(baseColor: Color, highlightColor: Color, shape: Shape): Modifier = composed {
    // composed gives each modified element its own remembered transition, so separate shimmering
    // elements animate independently.
    val transition = rememberInfiniteTransition(label = "shimmer")
    // Each 800 ms run goes from base to highlight, and Reverse then brings it back, so one full
    // pulse takes 1.6 s and repeats without end.
    val color by transition.animateColor(
        initialValue = baseColor,
        targetValue = highlightColor,
        animationSpec = infiniteRepeatable(tween(durationMillis = 800), RepeatMode.Reverse),
        label = "shimmer"
    )
    background(color = color, shape = shape)
}
