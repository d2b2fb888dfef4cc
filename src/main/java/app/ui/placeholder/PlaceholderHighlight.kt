package app.ui.placeholder

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import v.V_2

interface PlaceholderHighlight {
    val animationSpec: V_2<Float>
    fun createBrush(animationValue: Float, size: Long): Brush
    fun alpha(animationValue: Float): Float

    /**
     * An empty companion lets fade() and shimmer() be called as PlaceholderHighlight.fade() and
     * PlaceholderHighlight.shimmer().
     */
    companion object {}
}

/**
 * Always uses placeholderColor(); callers can change only the animation spec.
 */
@Composable
fun PlaceholderHighlight.Companion.fade(
    animationSpec: V_2<Float> = PlaceholderHighlightDefaults.fadeAnimationSpec
): PlaceholderHighlight = PlaceholderHighlight.createFade(PlaceholderHighlightDefaults.placeholderColor(), animationSpec)

private fun PlaceholderHighlight.Companion.createFade(
    highlightColor: Color,
    animationSpec: V_2<Float>
): PlaceholderHighlight =
    FadeHighlight(highlightColor, animationSpec)

@Composable
fun PlaceholderHighlight.Companion.shimmer(
    highlightColor: Color = Color.f,
    animationSpec: V_2<Float> = PlaceholderHighlightDefaults.shimmerAnimationSpec,
    highlightWidth: Float = 0.6f
): PlaceholderHighlight {
    // An unspecified colour falls back to the default placeholder colour
    val color = if (highlightColor == Color.Unspecified) PlaceholderHighlightDefaults.placeholderColor() else highlightColor
    return ShimmerHighlight(color, animationSpec, highlightWidth)
}
