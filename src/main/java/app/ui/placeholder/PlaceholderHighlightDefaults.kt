package app.ui.placeholder

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import v.V_2

object PlaceholderHighlightDefaults {

    /**
     * Each spec is built on first access and then shared.
     */
    private val fadeSpecHolder = lazy { createFadeAnimationSpec() }
    private val shimmerSpecHolder = lazy { createShimmerAnimationSpec() }

    val fadeAnimationSpec: V_2<Float>
        get() = fadeSpecHolder.value

    val shimmerAnimationSpec: V_2<Float>
        get() = shimmerSpecHolder.value

    /**
     * A 600 ms fade after a 200 ms delay, reversing so it fades in and out.
     */
    private fun createFadeAnimationSpec(): V_2<Float> = infiniteRepeatable(
        animation = tween(durationMillis = 600, delayMillis = 200),
        repeatMode = RepeatMode.Reverse
    )

    /**
     * A 1700 ms sweep after 200 ms that restarts from the beginning each cycle.
     */
    private fun createShimmerAnimationSpec(): V_2<Float> = infiniteRepeatable(
        animation = tween(durationMillis = 1700, delayMillis = 200),
        repeatMode = RepeatMode.Restart
    )
}
