/*
 * Defines how a placeholder highlight is drawn on each frame, from an animation value and the
 * drawing size, along with the infinite animation that drives that value. The empty companion lets
 * the factories below be called as PlaceholderHighlight.fade() and PlaceholderHighlight.shimmer().
 * Both factories are composable because their default colour is read from the theme.
 */
package app.ui.placeholder

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.geometry.Size

interface PlaceholderHighlight {
    val animationSpec: InfiniteRepeatableSpec<Float>
    /**
     * Receives the current animation value and the area to fill; an implementation may ignore
     * either one.
     */
    fun createBrush(animationValue: Float, size: Size): Brush
    fun alpha(animationValue: Float): Float

    companion object {}
}

/**
 * The fade colour is always the theme placeholder colour; only the animation spec can be changed.
 */
@Composable
fun PlaceholderHighlight.Companion.fade(
    animationSpec: InfiniteRepeatableSpec<Float> = PlaceholderHighlightDefaults.fadeAnimationSpec
): PlaceholderHighlight = PlaceholderHighlight.createFade(PlaceholderHighlightDefaults.placeholderColor(), animationSpec)

private fun PlaceholderHighlight.Companion.createFade(
    highlightColor: Color,
    animationSpec: InfiniteRepeatableSpec<Float>
): PlaceholderHighlight =
    FadeHighlight(highlightColor, animationSpec)

@Composable
fun PlaceholderHighlight.Companion.shimmer(
    highlightColor: Color = Color.Unspecified,
    animationSpec: InfiniteRepeatableSpec<Float> = PlaceholderHighlightDefaults.shimmerAnimationSpec,
    highlightWidth: Float = 0.6f
): PlaceholderHighlight {
    // An unspecified colour falls back to the default placeholder colour
    val color = if (highlightColor == Color.Unspecified) PlaceholderHighlightDefaults.placeholderColor() else highlightColor
    // highlightWidth is passed through as given, with a default of 0.6.
    return ShimmerHighlight(color, animationSpec, highlightWidth)
}
