/*
 * Draws three dots centered in the enclosing Box that pulse one after another in a repeating wave.
 * One infinite transition drives three scale animations offset by 300 ms, and dot and gap sizes
 * shrink when the standard row does not fit.
 */
package buttons.core

import androidx.compose.material3.LocalContentColor
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.FastOutSlowInEasing

private val dotSize = 8.dp
private val dotSpacing = 2.dp

/**
 * Scaling in the graphics layer changes drawing only, not measured size, so pulsing never shifts
 * the row; scale 0 hides the dot.
 */
@Composable
private fun Dot(scale: Float, size: Dp, color: Color) {
    Spacer(
        modifier = Modifier
            .size(size)
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .background(color = color, shape = CircleShape)
    )
}

@Composable
fun BoxScope.PulsingDots(size: Dp, color: Color = LocalContentColor.current) {
    val transition = rememberInfiniteTransition()

    @Composable
    fun animateScaleWithDelay(delay: Int): State<Float> = transition.animateFloat(
        initialValue = 0f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                // Per 1200 ms cycle the scale is 0 until delay, 1 at delay + 300, and 0 again at
                // delay + 600, then held; the 0f initial and target values match both cycle ends.
                durationMillis = 1200
                0f at delay with FastOutSlowInEasing
                1f at delay + 300 with FastOutSlowInEasing
                0f at delay + 600
            }
        )
    )

    // Peaks land at 300, 600 and 900 ms, so the wave moves left to right and the last dot reaches
    // 0 exactly at 1200.
    val dotScaleA = animateScaleWithDelay(0)
    val dotScaleB = animateScaleWithDelay(300)
    val dotScaleC = animateScaleWithDelay(600)

    // Shrink the dots and drop the spacing when the full layout does not fit
    val (localDotSize, localDotSpacing) = remember(size) {
        // The full layout needs 8 + 2 + 8 + 2 + 8 = 28dp; for size 24dp the dots stay 8dp with no
        // gaps, and 15dp gives 5dp dots.
        if (size >= dotSize * 3 + dotSpacing * 2) {
            dotSize to dotSpacing
        } else {
            (size / 3) to 0.dp
        }
    }

    Row(
        modifier = Modifier
            .matchParentSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Dot(dotScaleA.value, localDotSize, color)
        Spacer(Modifier.width(localDotSpacing))
        Dot(dotScaleB.value, localDotSize, color)
        Spacer(Modifier.width(localDotSpacing))
        Dot(dotScaleC.value, localDotSize, color)
    }
}
