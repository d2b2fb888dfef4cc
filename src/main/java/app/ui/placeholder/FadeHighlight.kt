/*
 * Placeholder highlight that fades a single solid colour in and out: the brush never changes and
 * the animated value is used directly as alpha. Equality, hashing and toString use exactly the
 * colour and the animation spec, so two instances built from the same pair compare equal.
 */
package app.ui.placeholder

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.geometry.Size

internal class FadeHighlight(
    private val highlightColor: Color,
    override val animationSpec: InfiniteRepeatableSpec<Float>
) : PlaceholderHighlight {

    /**
     * Built once per instance and returned on every frame, so createBrush allocates nothing.
     */
    private val brush = SolidColor(highlightColor)

    override fun createBrush(animationValue: Float, size: Size): Brush = brush

    /**
     * The value passes through unchanged, so an animation value of 0.5 gives half opacity.
     */
    override fun alpha(animationValue: Float): Float = animationValue

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FadeHighlight) return false

        if (highlightColor != other.highlightColor) return false
        if (animationSpec != other.animationSpec) return false
        return true
    }

    override fun hashCode(): Int {
        var result = highlightColor.hashCode()
        // Combines the same two fields that equals compares, using the usual 31 multiplier.
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun toString(): String {
        return "Fade(highlightColor=$highlightColor, animationSpec=$animationSpec)"
    }
}
