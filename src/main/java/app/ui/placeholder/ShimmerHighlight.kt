/*
 * Computes the highlight brush and alpha for one value of the placeholder's infinite animation.
 */
package app.ui.placeholder

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlin.math.max

/**
 * A radial highlight that sweeps from the top-left corner outwards as the animation value goes
 * from 0 to 1; highlightWidth is the part of the sweep during which it is at full opacity.
 */
internal data class ShimmerHighlight(
    private val highlightColor: Color,
    override val animationSpec: InfiniteRepeatableSpec<Float>,
    private val highlightWidth: Float,
) : PlaceholderHighlight {

    /**
     * The radius grows linearly to twice the longer side, so 100×200 at 0.5 gives 200; the floor
     * of 0.01 keeps it positive at value 0.
     */
    override fun createBrush(animationValue: Float, size: Size): Brush = Brush.radialGradient(
        colors = listOf(
            highlightColor.copy(alpha = 0f),
            highlightColor,
            highlightColor.copy(alpha = 0f),
        ),
        center = Offset.Zero,
        radius = (max(size.width, size.height) * animationValue * 2).coerceAtLeast(0.01f),
    )

    /**
     * Alpha ramps up to 1 over 0 to highlightWidth and back down to 0 at 1: with a width of 0.6,
     * the values 0.3 and 0.8 both give 0.5.
     */
    override fun alpha(animationValue: Float): Float = when {
        animationValue <= highlightWidth -> animationValue / highlightWidth
        else -> (1f - animationValue) / (1f - highlightWidth)
    }.coerceIn(0f, 1f)
}
