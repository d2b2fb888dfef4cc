/*
 * Holds the default animation specs and the highlight colour for placeholder highlights. Each spec
 * is built lazily on first read, and the same instance is returned after that, so highlights
 * created with the defaults share one spec object.
 */
package app.ui.placeholder

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.theme.AppTheme
import androidx.compose.animation.core.InfiniteRepeatableSpec

object PlaceholderHighlightDefaults {

    private val fadeSpecHolder = lazy { createFadeAnimationSpec() }
    private val shimmerSpecHolder = lazy { createShimmerAnimationSpec() }

    val fadeAnimationSpec: InfiniteRepeatableSpec<Float>
        get() = fadeSpecHolder.value

    val shimmerAnimationSpec: InfiniteRepeatableSpec<Float>
        get() = shimmerSpecHolder.value

    /** The highlight tint drawn over a placeholder: the background, partly see-through. */
    @Composable
    fun placeholderColor(): Color = AppTheme.background.copy(alpha = 0.6f)

    /**
     * Each iteration waits 200 ms and then runs for 600 ms, and Reverse makes the value rise on
     * one pass and fall on the next.
     */
    private fun createFadeAnimationSpec(): InfiniteRepeatableSpec<Float> = infiniteRepeatable(
        animation = tween(durationMillis = 600, delayMillis = 200),
        repeatMode = RepeatMode.Reverse
    )

    /**
     * Each iteration waits 200 ms and then sweeps for 1700 ms, and Restart jumps back to the start
     * value instead of reversing.
     */
    private fun createShimmerAnimationSpec(): InfiniteRepeatableSpec<Float> = infiniteRepeatable(
        animation = tween(durationMillis = 1700, delayMillis = 200),
        repeatMode = RepeatMode.Restart
    )
}
